/*
 * Counts recording seconds upward on a background java.util.Timer until a 120-second cap,
 * publishing the count and a display tip through LiveData. starTimerCount starts ticking,
 * stopTimerCount cancels the current Timer, and resetTimerCount cancels and purges it and posts
 * the count back to zero.
 */
package com.cylenex.norlaria.ui.fragment.upload.model;

import androidx.lifecycle.MutableLiveData;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;

import java.util.Timer;
import java.util.TimerTask;

public class SoundRecordViewModel extends BaseViewModel {

    public MutableLiveData<String> recordTips = new MutableLiveData<>();
    public MutableLiveData<String> loadrecordTips = new MutableLiveData<>();

    //已录制的秒数
    public MutableLiveData<Long> recordTimeRemain = new MutableLiveData<>();

    /**
     * Holds the 120-second limit, posted at construction and again when the counter reaches the
     * cap.
     */
    public MutableLiveData<Long> recordTime = new MutableLiveData<>();

    public MutableLiveData<String> recordName = new MutableLiveData<>();

    private Timer mRecordTimer;
    public SoundRecordViewModel() {
        recordTimeRemain.postValue(0l);
        recordTime.postValue(120l);
    }


    /**
     * Creates a new Timer on every call and stores it in mRecordTimer, which is the Timer the stop
     * and reset methods cancel.
     */
    public void starTimerCount() {
        mRecordTimer = new Timer();
        mRecordTimer.schedule(new TimerTask() {
            public void run() {
                //到达 120 秒上限时停止计时
                if (recordTimeRemain.getValue() == 120) {
                    // This cancels only the TimerTask; the Timer in mRecordTimer stays until
                    // stopTimerCount or resetTimerCount cancels it.
                    cancel();
                    recordTime.postValue(120l);
                    return;
                }
                recordTimeRemain.postValue(recordTimeRemain.getValue() + 1);
                loadrecordTips.postValue("录音时长: " + String.valueOf(recordTimeRemain.getValue()) + "\"");

            }
        }, 0, 1000);

    }

    public void stopTimerCount() {
        if (mRecordTimer!=null)
        mRecordTimer.cancel();

    }

    /**
     * A cancelled Timer cannot be rescheduled, so counting again after a reset needs another
     * starTimerCount call.
     */
    public void resetTimerCount() {
        if (mRecordTimer!=null){
            mRecordTimer.cancel();
            mRecordTimer.purge();
        }

        recordTimeRemain.postValue(0l);
    }
}
