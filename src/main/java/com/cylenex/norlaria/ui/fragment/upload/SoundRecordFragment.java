/*
 * Records a voice clip through AudioRecorder, shows the timer and volume while recording, and
 * hands the result to a RecordFinishListener as a MusicScannerFileItem. onResume asks for the
 * audio and storage permissions; when both are granted, initializeRecorder prepares a recorder and
 * a default file named after the user and the current time, and keeps that name in the view model.
 * Taps start recording and the timer. The stop button pauses and either offers confirm and reset
 * or discards takes shorter than 5 seconds, and an observer on recordTime pauses recording when
 * recordTime equals recordTimeRemain. Confirm releases the recorder and reports the clip with code
 * 1, while reset discards the take, prepares a new recorder and reports code 0 with no item.
 */
package com.cylenex.norlaria.ui.fragment.upload;

import android.Manifest;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.file.MusicScannerFileItem;
import com.cylenex.norlaria.databinding.FragmentSoundRecordBinding;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel;
import com.cylenex.norlaria.ui.fragment.upload.model.SoundRecordViewModel;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.util.ToastUtil;
import com.cylenex.recorder.audio.AudioFileUtil;
import com.cylenex.recorder.audio.AudioRecordStreamListener;
import com.cylenex.recorder.audio.AudioRecorder;

import io.reactivex.functions.Consumer;

import java.util.Date;

/**
 * 录音页面
 * 1. 录音，可以进行暂停，可以进行录音重置
 * 2. 确认后把录音作为音频条目返回
 * 3. 录音时显示音量图标
 */
public class SoundRecordFragment extends BaseFragment<FragmentSoundRecordBinding, SoundRecordViewModel>{
    private final    String         TAG = SoundRecordFragment.class.getSimpleName();
    /**
     * Null until permission has been granted, and again after confirm; reset and a too-short stop
     * replace it through initializeRecorder.
     */
    private AudioRecorder           audioRecorder;
    private RecordFinishListener    listener;
    /**
     * The listener is fixed at construction and receives the result of each confirm and reset.
     */
    public SoundRecordFragment(RecordFinishListener listener){
        this.listener = listener;
    }
    @Override
    protected void initViewModel() {
        // The recording view model is scoped to this fragment, so its timer and recordName live
        // only as long as the fragment.
        mViewModel = new ViewModelProvider(this).get(SoundRecordViewModel.class);
        UploadViewModel viewModel = new ViewModelProvider(requireActivity()).get(UploadViewModel.class);
    }
    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }
    @Override
    protected void init() {
        //点击开始录音
        mDataBinding.ivSoundRecord.setOnClickListener(v -> {
            // Does nothing until the permission result in onResume has created a recorder.
            if(audioRecorder != null){
                startRecord();
            }
        });
        //重新开始录音~
        mDataBinding.btnResetRecord.setOnClickListener(v -> {
            //隐藏多余按钮~
            mDataBinding.ivSoundRecord.setVisibility(View.GONE);
            mDataBinding.textSoundRecordTips.setVisibility(View.GONE);
            mDataBinding.btnConfirmRecord.setVisibility(View.GONE);
            mDataBinding.btnResetRecord.setVisibility(View.GONE);
            //隐藏加载布局，显示录音按钮~
            mDataBinding.clLodRecord.setVisibility(View.GONE);
            mDataBinding.clSound.setVisibility(View.VISIBLE);
            //重置录制时间~
            mViewModel.resetTimerCount();
            // A new recorder is set up only if one existed; initializeRecorder then posts a new
            // recordName with a fresh timestamp, so the next take goes to a new file.
            if (audioRecorder != null){
                //取消已经录制了的信息~
                audioRecorder.cancel();
                //释放音频~
                audioRecorder.release();
                //重置音频~
                audioRecorder = null;
                //初始化音频~
                initializeRecorder();
            }
            // Tells the host the earlier take is dropped: code 0 with a null item.
            listener.complete(0, null);
        });
        //确定录音按钮
        mDataBinding.btnConfirmRecord.setOnClickListener(v -> {
            //释放音频
            if (audioRecorder != null) {
                // The recorder is released and set to null, so a later startRecord cannot reach
                // the released instance.
                audioRecorder.release();
                audioRecorder = null;
            }
            if(listener != null){
                // Duration is taken from recordTimeRemain, which the stop handler treats as the
                // seconds recorded, and the path is the WAV file named by recordName.
                MusicScannerFileItem musicScannerFileItem = new MusicScannerFileItem();
                musicScannerFileItem.setArtist("来自" + SessionUtil.getUserInfo().getUserName());
                musicScannerFileItem.setDuration(mViewModel.recordTimeRemain.getValue());
                musicScannerFileItem.setSelected(true);
                musicScannerFileItem.setName(mViewModel.recordName.getValue());
                musicScannerFileItem.setDisplayName(mViewModel.recordName.getValue());
                musicScannerFileItem.setPath(AudioFileUtil.getWavFileAbsolutePath(mViewModel.recordName.getValue(), getContext()));
                listener.complete(1, musicScannerFileItem);
            }
            // Clears the timer count once the item has been handed over.
            mViewModel.resetTimerCount();
        });
        //点击根录制按钮功能一样~
        mDataBinding.ivSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same action as the start icon; startRecord itself checks that a recorder exists.
                startRecord();
            }
        });
        mDataBinding.btnStopRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //暂停录制
                audioRecorder.pauseRecord();
                //停止计时
                mViewModel.stopTimerCount();
                //剩余可录制时间
                long byRecordTimerTime = mViewModel.recordTime.getValue() - mViewModel.recordTimeRemain.getValue();
                //保存的时间，应该是大于5秒以上
                if (mViewModel.recordTimeRemain.getValue() >= 5) {
                    mDataBinding.ivSoundRecord.setVisibility(View.VISIBLE);
                    mDataBinding.textSoundRecordTips.setVisibility(View.VISIBLE);
                    mDataBinding.btnConfirmRecord.setVisibility(View.VISIBLE);
                    mDataBinding.btnResetRecord.setVisibility(View.VISIBLE);
                    //隐藏加载布局~
                    mDataBinding.clLodRecord.setVisibility(View.GONE);
                    mViewModel.recordTips.postValue(getString(R.string.remain_record_onclick_tips) + byRecordTimerTime + "秒");
                } else {
                    // Clears the short take's counter and replaces the recorder with a fresh one.
                    mViewModel.recordTimeRemain.postValue(0L);
                    audioRecorder.cancel();
                    audioRecorder.release();
                    audioRecorder = null;
                    // audioRecorder is now null, so initializeRecorder posts a new name and
                    // creates a new default file, and the record button layout is shown again.
                    initializeRecorder();
                    mDataBinding.clSound.setVisibility(View.VISIBLE);
                    mDataBinding.clLodRecord.setVisibility(View.GONE);
                    ToastUtil.showMessage("录音至少5秒,请重新录制");
                }
            }
        });
        initObsever();
    }

    private void initObsever() {
        // Bound to the fragment's lifecycle, so it runs on each new recordTime value only while
        // the fragment is at least started.
        mViewModel.recordTime.observe(this, recordTime -> {
            //剩余可录制时间
            long byRecordTimerTime = recordTime - mViewModel.recordTimeRemain.getValue();
            //剩余可录制时间为0
            if (byRecordTimerTime == 0) {
                //更换录制按钮为音频图标不可点击即可~(当前状态 录制完成 不可点击)
                mViewModel.recordTips.postValue(getString(R.string.remain_record_voer_tips));
                mDataBinding.ivSoundRecord.setEnabled(false);
                //暂停录制
                audioRecorder.pauseRecord();
                //录制完成后展示的按钮
                mDataBinding.ivSoundRecord.setVisibility(View.VISIBLE);
                mDataBinding.textSoundRecordTips.setVisibility(View.VISIBLE);
                mDataBinding.btnConfirmRecord.setVisibility(View.VISIBLE);
                mDataBinding.btnResetRecord.setVisibility(View.VISIBLE);
                //隐藏加载布局~
                mDataBinding.clLodRecord.setVisibility(View.GONE);
                //隐藏录音按钮~
                mDataBinding.clSound.setVisibility(View.GONE);
            }
        });
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sound_record;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; RxPermissions emits true only when both permissions are granted,
        // and initializeRecorder keeps an existing recorder, so returning to the screen keeps the
        // current take.
        new RxPermissions(requireActivity()).request(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        initializeRecorder();
                    } else {
                        //显示提醒内容~~
                        mDataBinding.ivSoundRecord.setVisibility(View.INVISIBLE);
                        // After a denial audioRecorder stays null, so the start taps do nothing.
                        mViewModel.recordTips.postValue(getResources().getString(R.string.sound_record_no_permission_tips));
                    }
                }
            });
    }
    //开始录音并显示录制中的布局
    private void startRecord() {
        if (audioRecorder != null) {
            // The stream listener is used only for volume readings; raw byte chunks go to an empty
            // recordOfByte.
            audioRecorder.startRecord(new AudioRecordStreamListener() {
                @Override
                public void recordVolume(double Volume){
                    //存在线程安全问题 所以加在post里面
                    mDataBinding.ivVolume.post(new Runnable() {
                        @Override
                        public void run() {
                            // 30 and above shows icon_amp3, values strictly between 20 and 30 show
                            // icon_amp2, and values below 20 show icon_amp1; exactly 20 keeps the
                            // previous icon.
                            if(Volume >= 30) {
                                mDataBinding.ivVolume.setImageResource(R.mipmap.icon_amp3);
                            }else if(Volume > 20 && Volume < 30) {
                                mDataBinding.ivVolume.setImageResource(R.mipmap.icon_amp2);
                            }else if(Volume < 20) {
                                mDataBinding.ivVolume.setImageResource(R.mipmap.icon_amp1);
                            }
                        }
                    });
                }

                @Override
                public void recordOfByte(byte[] data, int start, int end){
                }
            });
            //录制的时候隐藏的按钮
            mDataBinding.ivSoundRecord.setVisibility(View.GONE);
            mDataBinding.textSoundRecordTips.setVisibility(View.GONE);
            mDataBinding.btnConfirmRecord.setVisibility(View.GONE);
            mDataBinding.btnResetRecord.setVisibility(View.GONE);
            //展示加载布局~
            mDataBinding.clLodRecord.setVisibility(View.VISIBLE);
            mDataBinding.clSound.setVisibility(View.GONE);
            // Starts the view model timer whose counts are read by the stop handler, the
            // recordTime observer and confirm.
            mViewModel.starTimerCount();
        }
    }
    private void initializeRecorder() {
        // Repeated resumes keep the current recorder; callers that want a fresh take set
        // audioRecorder to null first.
        if(audioRecorder == null) {
            //获取录音机实例。
            audioRecorder = AudioRecorder.getInstance();
            //初始化录音机。
            audioRecorder.init(getContext());
            // The name joins 来自, the user name and epoch milliseconds; it is also the base of the
            // WAV path reported on confirm.
            String recordName = "来自" + SessionUtil.getUserInfo().getUserName() + "-" + new Date().getTime();
            // postValue sets recordName on a later main-thread pass, while createDefaultAudio
            // receives the name directly.
            mViewModel.recordName.postValue(recordName);
            //创建默认录音文件
            audioRecorder.createDefaultAudio(recordName);
        }
    }

    private void releaseRecorder() {
        // The timer is stopped before the recorder is released, so no count runs on after
        // teardown.
        mViewModel.stopTimerCount();
        if (audioRecorder != null) {
            audioRecorder.release();
        }
    }
    @Override
    public void onDestroy() {
        this.releaseRecorder();
        super.onDestroy();
    }
    public interface RecordFinishListener{
        /**
         * scucess is 1 with the recorded item on confirm, and 0 with a null item on reset.
         */
        void complete(int scucess, MusicScannerFileItem item);
    }
}
