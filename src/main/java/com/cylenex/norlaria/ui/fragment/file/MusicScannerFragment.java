/*
 * Lists audio files found by AudioScanner in a pull-to-refresh RecyclerView, where the user can
 * preview each file and pick up to a capped number of them. Each bound row gets a play toggle that
 * drives one shared ExoPlayer. currentPlaying tracks the row that is playing, so starting one
 * track marks the previous row as stopped. Each row also gets a selection button that counts picks
 * in selectCount and reports them to the registered FileScanListener. init must build the adapter
 * before the refresh layout attaches it and before the scan delivers data into it, and onDestroy
 * releases the player.
 */
package com.cylenex.norlaria.ui.fragment.file;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.file.MusicScannerFileItem;
import com.cylenex.norlaria.databinding.FragmentFileScannerBinding;
import com.cylenex.norlaria.room.AudioScanner;
import com.cylenex.norlaria.ui.adapter.GridRecyclerLayoutAdapter;
import com.cylenex.norlaria.ui.fragment.file.viewModel.MusicScannerModel;
import com.cylenex.norlaria.util.ToastUtil;

import java.util.ArrayList;

/**
 * Music scanner fragment, extends from BaseFragment to show the data on the view, obverses
 * audio scan result.
 */
public class MusicScannerFragment extends BaseFragment<FragmentFileScannerBinding, MusicScannerModel> {

    /**
     * One player shared by all rows; it stays null if no context was available in init, and
     * stopPlay and onDestroy check for that.
     */
    private SimpleExoPlayer audioPlayer;
    /**
     * Adapter position of the row last started, or null before any playback; it is used to clear
     * that row's playing flag when another row starts or when stopPlay runs.
     */
    private Integer currentPlaying;
    /**
     * Only one listener is held; addListener replaces any earlier one.
     */
    private FileScanListener listener;
    private GridRecyclerLayoutAdapter<MusicScannerFileItem> recyclerLayoutAdapter;


    /**
     * Number of items currently marked selected; only the selection button handler raises or
     * lowers it.
     */
    private int selectCount = 0;
    private int minSelect = 0;
    /**
     * Upper bound on selectCount, default 1, so by default a second pick is refused with a toast
     * until the first is deselected.
     */
    private int maxSelect = 1;

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so the model lives as long as the fragment does.
        mViewModel = ViewModelProviders.of(this).get(MusicScannerModel.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_file_scanner;
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected void init() {
        // Must run first: initRefreshLayoutView attaches recyclerLayoutAdapter and scanAudio's
        // callback writes into it, so either would otherwise see null.
        recyclerLayoutAdapterInitialize();
        initRefreshLayoutView();
        scanAudio();
        if (getContext() != null) {
            audioPlayer = new SimpleExoPlayer.Builder(getContext()).build();
        }
    }

    private void recyclerLayoutAdapterInitialize() {
        // Rows use the fragment_music_scanner layout and start from an empty list that scanAudio
        // fills later.
        recyclerLayoutAdapter = new GridRecyclerLayoutAdapter<MusicScannerFileItem>(R.layout.fragment_music_scanner, new ArrayList<>(), 2) {
            @Override
            public void afterItemBind(View view, MusicScannerFileItem item, int position) {
                if (MusicScannerFragment.this.getContext() != null) {
                    if (item.isPlaying()) {
                        Glide.with(MusicScannerFragment.this.getContext()).load(R.mipmap.button_pause).into((ImageView) view.findViewById(R.id.play_toggle));
                    } else {
                        Glide.with(MusicScannerFragment.this.getContext()).load(R.mipmap.button_play).into((ImageView) view.findViewById(R.id.play_toggle));
                    }

                    // The button text and colours mirror isSelected, so any change to that flag
                    // needs notifyItemChanged before the row redraws.
                    Button button = view.findViewById(R.id.selection);
                    if (item.isSelected()) {
                        button.setText("已选");
                        button.setTextColor(ResourcesCompat.getColor(MusicScannerFragment.this.getResources(), R.color.white,null));
                        button.setBackground(ResourcesCompat.getDrawable(MusicScannerFragment.this.getResources(), R.drawable.shape_radius_22_color_7459ff, null));
                    } else {
                        button.setText("选用");
                        button.setTextColor(ResourcesCompat.getColor(MusicScannerFragment.this.getResources(), R.color.colorPrimary, null));
                        button.setBackground(ResourcesCompat.getDrawable(MusicScannerFragment.this.getResources(), R.drawable.shape_radius_22_c7459ff, null));
                    }
                }

                // Toggles playback for this row. A playing row is paused; otherwise its path is
                // loaded into the shared player and looped, and any other row marked playing is
                // cleared. Errors are logged, not thrown.
                view.findViewById(R.id.music_cover).setOnClickListener(v -> {
                    try {
                        if (recyclerLayoutAdapter.getData().get(position).isPlaying()) {
                            if (audioPlayer != null) {
                                audioPlayer.setPlayWhenReady(false);
                            }
                            recyclerLayoutAdapter.getData().get(position).setPlaying(false);
                        } else {
                            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                                    MusicScannerFragment.this.getContext(),
                                    MusicScannerFragment.class.getSimpleName()
                            );
                            ProgressiveMediaSource audioSource = new ProgressiveMediaSource
                                    .Factory(dataSourceFactory)
                                    .createMediaSource(Uri.parse(item.getPath()));
                            // stop(true) resets the player so the new source replaces whatever was
                            // loaded before, and REPEAT_MODE_ONE loops this single track.
                            audioPlayer.stop(true);
                            audioPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
                            audioPlayer.prepare(audioSource);
                            audioPlayer.setPlayWhenReady(true);
                            // Example: row 3 is playing and the user taps row 5, so row 3 is set
                            // not playing and redrawn, then row 5 becomes currentPlaying. Tapping
                            // row 3 while it plays goes through the pause branch instead.
                            if (currentPlaying != null && currentPlaying != position) {
                                recyclerLayoutAdapter.getData().get(currentPlaying).setPlaying(false);
                                recyclerLayoutAdapter.notifyItemChanged(currentPlaying, recyclerLayoutAdapter.getData().get(currentPlaying));
                            }
                            recyclerLayoutAdapter.getData().get(position).setPlaying(true);
                            currentPlaying = position;
                        }
                        // Redraws the tapped row so its icon flips between play and pause.
                        recyclerLayoutAdapter.notifyItemChanged(position, recyclerLayoutAdapter.getData().get(position));

                    } catch (Exception e) {
                        Log.e("MusicScannerFragment", "Music play failed", e);
                    }
                });

                // Deselecting always succeeds and decrements selectCount. Selecting is refused
                // with a toast once selectCount reaches maxSelect, and the row is left unchanged.
                view.findViewById(R.id.selection).setOnClickListener(v -> {
                    if (recyclerLayoutAdapter.getData().get(position).isSelected()) {
                        recyclerLayoutAdapter.getData().get(position).setSelected(false);
                        selectCount--;
                        if (listener != null) {
                            listener.onSelectionInvert(item, position);
                        }
                    } else {
                        if (selectCount >= maxSelect) {
                            // The toast text includes the current maxSelect.
                            ToastUtil.showMessage("最多只能选" + maxSelect + "首背景乐");
                            return;
                        }
                        recyclerLayoutAdapter.getData().get(position).setSelected(true);
                        selectCount++;
                        // Selecting an item also stops any preview in progress before the listener
                        // is told.
                        stopPlay();
                        if (listener != null) {
                            listener.onSelected(item, position);
                        }
                    }
                    // Not reached on a refused selection, because that path returns early.
                    recyclerLayoutAdapter.notifyItemChanged(position, recyclerLayoutAdapter.getData().get(position));
                });
            }
        };
    }

    private void initRefreshLayoutView() {
        mDataBinding.fileScannerRefreshLayout.setPrimaryColorsId(android.R.color.white, R.color.colorPrimary);
        mDataBinding.fileScannerRefreshLayout.setRefreshHeader(
                new ClassicsHeader(getContext()).setLastUpdateText(null).setEnableLastTime(false)
        );
        mDataBinding.fileScannerRefreshLayout.setEnableRefresh(true);

        mDataBinding.fileScannerRecycleView.setAdapter(recyclerLayoutAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mDataBinding.fileScannerRecycleView.setLayoutManager(linearLayoutManager);
    }

    private void scanAudio() {
        // A new scanner is made on each call, and each list it delivers is handed to the adapter's
        // onDataChange.
        AudioScanner audioScanner = new AudioScanner(getContext());
        audioScanner.scanNext(list -> recyclerLayoutAdapter.onDataChange(list));
    }

    /**
     * A negative min, or a min greater than max, is ignored and the previous bounds stay;
     * otherwise both are stored. Example: limit(0, 3) lets up to three items be selected, because
     * the fourth attempt finds selectCount at 3.
     */
    public void limit(int min, int max) {
        if (min > max || min < 0) return;
        minSelect = min;
        maxSelect = max;
    }

    /**
     * Pauses the shared player and clears the current row's playing flag, then redraws that row.
     * Does nothing when there is no player or nothing has been played. currentPlaying keeps its
     * value, so a later call pauses and redraws the same row again.
     */
    public void stopPlay() {
        if (audioPlayer != null && currentPlaying != null) {
            audioPlayer.setPlayWhenReady(false);
            recyclerLayoutAdapter.getData().get(currentPlaying).setPlaying(false);
            recyclerLayoutAdapter.notifyItemChanged(currentPlaying, recyclerLayoutAdapter.getData().get(currentPlaying));
        }
    }

    public void addListener(FileScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        // Releases the player before the superclass teardown; the player must not be used after
        // this.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        super.onDestroy();
    }
}
