/*
 * Provides an emoji panel: a LinearLayout holding a two-page ViewPager (built-in emoji, then
 * collected stickers), a tab icon for each page and a search icon. The constructor inflates the
 * layout and takes a FragmentManager from the context when the context implements
 * FragmentManagerProvider. init() must run next to create both fragments and the pager adapter,
 * and setEmojiconMenuListener must come after init because it forwards the listener to both
 * fragments. showDefault stores the selected tab in
 * EaseRouterSingleton.getInstance(3).emojiIconPosition (0 or 1), and init restores it, except that
 * an empty collected list forces page 0.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.InfoEvent;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.modules.chat.interfaces.EaseEmojiconMenuListener;
import com.hyphenate.easeui.modules.chat.interfaces.IChatEmojiconMenu;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewEaseEmojiconMenu extends LinearLayout implements IChatEmojiconMenu {
    /**
     * Stays null when the context does not implement FragmentManagerProvider; init passes it to
     * the pager adapter unchanged.
     */
    private FragmentManager fragmentManager;
    /**
     * Page order is fixed: index 0 is the default fragment and index 1 is the collected fragment.
     * The tab clicks and the stored position rely on this order.
     */
    private List<Fragment> fragments;
    private ImageView ig_search;
    private ImageView ig_emoji;
    private ImageView ig_collected;
    private ViewPager emoji_viewpager;

    private EmojiDefaultFragment emojiDefaultFragment;
    private EmojiCollectFragment emojiCollectFragment;
    private EaseEmojiconMenuListener listener;

    public interface FragmentManagerProvider {
        FragmentManager getEmojiFragmentManager();
    }

    public NewEaseEmojiconMenu(Context context) {
        this(context, null);
    }

    public NewEaseEmojiconMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewEaseEmojiconMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (context instanceof FragmentManagerProvider) {
            fragmentManager = ((FragmentManagerProvider) context).getEmojiFragmentManager();
        }

        View view = LayoutInflater.from(context).inflate(R.layout.new_ease_widget_emojicon, this);
        ig_search = view.findViewById(R.id.ig_search);
        ig_emoji = view.findViewById(R.id.ig_emoji);
        ig_collected = view.findViewById(R.id.ig_collected);
        emoji_viewpager = view.findViewById(R.id.emoji_viewpager);
    }

    public void init() {
        fragments = new ArrayList<>();

        emojiDefaultFragment = new EmojiDefaultFragment();
        emojiCollectFragment = new EmojiCollectFragment();

        fragments.add(emojiDefaultFragment);
        fragments.add(emojiCollectFragment);

        // With this behaviour only the page on screen reaches RESUMED, and the other page is held
        // at STARTED.
        emoji_viewpager.setAdapter(new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        emoji_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the tab highlight and the stored position in step with swipes, not only
                // with icon taps.
                if (position == 0) {
                    showDefault(true);
                } else {
                    showDefault(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The highlight and the stored position are set before switching pages; onPageSelected
        // sets them again if the page actually changes.
        ig_emoji.setOnClickListener(view -> {
            showDefault(true);
            emoji_viewpager.setCurrentItem(0);
        });

        ig_collected.setOnClickListener(view -> {
            showDefault(false);
            emoji_viewpager.setCurrentItem(1);
        });

        ig_search.setOnClickListener(view -> {
            // The search icon reports action code 3 with no item.
            listener.onCollectEmojiAction(null, 3);
        });

        // An empty collected list posts an InfoEvent to the default EventBus and opens page 0
        // whatever position was stored. A stored value other than 0 or 1 matches no branch and
        // leaves the pager and the highlight as they are.
        if (EaseConstant.collectEmojiList.size() == 0){
            InfoEvent infoEvent = new InfoEvent<>(333333, null);
            EventBus.getDefault().post(infoEvent);

            showDefault(true);
            emoji_viewpager.setCurrentItem(0);
        }else if (EaseRouterSingleton.getInstance(3).emojiIconPosition == 0) {
            showDefault(true);
            emoji_viewpager.setCurrentItem(0);
        } else if (EaseRouterSingleton.getInstance(3).emojiIconPosition == 1) {
            showDefault(false);
            emoji_viewpager.setCurrentItem(1);
        }

    }

    @Override
    public void cleanup() {
        if (emoji_viewpager != null) {
            // Detaching the adapter stops the pager from using the fragments before the list is
            // cleared.
            emoji_viewpager.setAdapter(null);
        }

        if (fragments != null) {
            fragments.clear();
        }

        listener = null;
    }

    /**
     * true selects the emoji tab and stores 0; false selects the collected tab and stores 1.
     */
    private void showDefault(boolean flag) {
        if (flag) {
            ig_emoji.setSelected(true);
            ig_collected.setSelected(false);
        } else {
            ig_emoji.setSelected(false);
            ig_collected.setSelected(true);
        }

        EaseRouterSingleton.getInstance(3).emojiIconPosition = flag ? 0 : 1;
    }

    @Override
    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;

        // Both fragments are created in init, so this forwarding needs init to have run first.
        emojiDefaultFragment.setEmojiconMenuListener(listener);
        emojiCollectFragment.setEmojiconMenuListener(listener);

    }

    @Override
    public void emojiListRefresh() {
        // Redraws the collected grid from the shared list after that list has changed.
        emojiCollectFragment.refreshEmojiList();
    }

    @Override
    public void addEmojiconGroup(EaseEmojiconGroupEntity groupEntity) {

    }

    @Override
    public void addEmojiconGroup(List<EaseEmojiconGroupEntity> groupEntities) {

    }

    @Override
    public void removeEmojiconGroup(int index) {

    }

    @Override
    public void setTabBarVisibility(boolean visibility) {

    }


}
