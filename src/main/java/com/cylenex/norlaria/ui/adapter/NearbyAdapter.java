/*
 * Shows a mixed feed of ContentBean entries in which each entry's contentType string picks one of
 * three layouts: a contribution card, a user card or a topic card. Binding turns the entry's
 * untyped content into the matching bean (ContributionBean, JieUserBean or ThemeItemBean) by
 * writing it to JSON and reading it back with Gson. The ContributionViewScene decides whether
 * contribution cards show a distance or the author's name. All three holders forward clicks, with
 * the clicked view and its layout position, to one RecycleItemClickListener, which tells buttons
 * apart by the view it receives.
 */
package com.cylenex.norlaria.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.RecycleItemClickListener;
import com.cylenex.norlaria.bean.ContentBean;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.bean.JieUserBean;
import com.cylenex.norlaria.bean.ThemeItemBean;
import com.cylenex.norlaria.ui.fragment.contribution.ContributionViewScene;
import com.cylenex.norlaria.util.TextViewHelper;

import java.util.List;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class NearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter holds the caller's list itself, not a copy, so addData appends into that same
     * list; it may be null, in which case getItemCount returns 0.
     */
    private List<ContentBean> jieBeanList;
    private ContributionViewScene scene;
    private RecycleItemClickListener itemClickListener;
    private Context context;

    public NearbyAdapter(Context context, ContributionViewScene scene, List<ContentBean> jieBeanList, RecycleItemClickListener itemClickListener) {
        this.jieBeanList = jieBeanList;
        this.scene = scene;
        this.itemClickListener = itemClickListener;
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row; a null list shows as empty.
     */
    public void setData(List<ContentBean> jieBeanList) {
        this.jieBeanList = jieBeanList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which must be non-null and modifiable, then redraws the whole
     * list rather than only the added range.
     */
    public void addData(List<ContentBean> jieBeanList) {
        this.jieBeanList.addAll(jieBeanList);
        notifyDataSetChanged();
    }

    public List<ContentBean> getData() {
        return jieBeanList;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: "user" maps to 2 and "theme" to 3, while any other string falls back to the
        // contribution layout.
        if (jieBeanList.get(position).getContentType().equals("contribution")) {
            return VIEW_TYPE_CONTRIBUTE;
        } else if (jieBeanList.get(position).getContentType().equals("user")) {
            return VIEW_TYPE_USER;
        } else if (jieBeanList.get(position).getContentType().equals("theme")) {
            return VIEW_TYPE_TOPIC;
        }

        return VIEW_TYPE_CONTRIBUTE;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_TYPE_CONTRIBUTE:
                return new ViewHolderOne(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby, parent, false));

            case VIEW_TYPE_USER:
                return new ViewHolderTwo(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_congenial, parent, false));
            case VIEW_TYPE_TOPIC:
                return new ViewHolderThree(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic, parent, false));
        }

        // Reached only for a view type other than 1, 2 or 3, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The holder's own view type is used instead of rereading the data, so each cast below
        // matches the holder that was created.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case VIEW_TYPE_CONTRIBUTE:
                // The Gson round trip converts whatever object getContent holds into a
                // ContributionBean; fields absent from the JSON stay null or zero.
                ContributionBean content = new Gson().fromJson(new Gson().toJson(jieBeanList.get(position).getContent()), ContributionBean.class);

                ViewHolderOne holderOne = (ViewHolderOne) holder;

                RequestBuilder<Drawable> signUpdate = Glide.with(context).load(content.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL);

                signUpdate.into(holderOne.iv_cover);

                // The avatar placeholder shows while loading; getAuthor must not be null here.
                RequestBuilder<Drawable> avatarUpdate = Glide.with(context).load(content.getAuthor().getAvatar()).placeholder(R.mipmap.avatar).diskCacheStrategy(DiskCacheStrategy.ALL);
                avatarUpdate.into(holderOne.author_icon);

                // Type 1 contributions get a leading space and the gauntlet tag icon drawn before
                // the text.
                if (content.getType() == 1) {
                    holderOne.title.setText(TextViewHelper.setLeftImage(context, " " + content.getContent(), R.mipmap.icon_gauntlet_tag));
                } else {
                    holderOne.title.setText(content.getContent());
                }

                // In the nearby scene the name slot shows the distance instead of the author.
                if (scene == ContributionViewScene.JIENEARBY) {

                    String distance;
                    double dis;

                    if (content.getDistance() != null) {
                        // A non-numeric distance string makes parseDouble throw
                        // NumberFormatException; a null distance counts as 0 and so shows as under
                        // 100 m.
                        dis = Double.parseDouble(content.getDistance());
                    } else {
                        dis = 0;
                    }

                    // Worked examples: "42.5" gives ">30km", "0.05" gives "<100m", and "3.2" gives
                    // "3.2km"; the middle case reuses the original string, so its digits are shown
                    // unrounded.
                    if (dis > 30) {
                        distance = ">30km";
                    } else if (dis < 0.1) {
                        distance = "<100m";
                    } else {
                        distance = content.getDistance() + "km";
                    }

                    holderOne.tv_userName.setText(distance);

                } else {
                    // In every other scene the same text view holds the author's name.
                    holderOne.tv_userName.setText(content.getAuthor().getName());

                }


                break;
            case VIEW_TYPE_USER:

                JieUserBean jieUserBean = new Gson().fromJson(new Gson().toJson(jieBeanList.get(position).getContent()), JieUserBean.class);

                ViewHolderTwo viewHolderTwo = (ViewHolderTwo) holder;

                // Users without an id are not bound; the recycled holder is cleared so no old
                // contents remain.
                if (jieUserBean.getId() == null) {
                    Glide.with(context).clear(viewHolderTwo.author_icon);
                    viewHolderTwo.author_icon.setImageResource(R.mipmap.avatar);
                    viewHolderTwo.tv_name.setText("");
                    viewHolderTwo.iv_sex.setImageDrawable(null);
                    viewHolderTwo.tv_disgust.setVisibility(View.GONE);
                    viewHolderTwo.btn_notinterested.setVisibility(View.GONE);
                    viewHolderTwo.btn_interested.setVisibility(View.GONE);
                    return;
                }


                // Reached only for users with an id; the placeholder shows while the avatar loads.
                RequestBuilder<Drawable> update = Glide.with(context).load(jieUserBean.getAvatar()).placeholder(R.mipmap.avatar).diskCacheStrategy(DiskCacheStrategy.ALL);

                update.into(viewHolderTwo.author_icon);

                viewHolderTwo.tv_name.setText(jieUserBean.getUserName());

                // Only the two listed sex values set an icon; null or any other value leaves the
                // image view untouched.
                if (jieUserBean.getSex() != null) {
                    if (jieUserBean.getSex().equals("男")) {
                        viewHolderTwo.iv_sex.setImageResource(R.mipmap.icon_gender_boy);
                    } else if (jieUserBean.getSex().equals("女")) {
                        viewHolderTwo.iv_sex.setImageResource(R.mipmap.icon_gender_grils);
                    }
                }

                // Disgust 0 shows both interest buttons and hides the label, 1 does the reverse,
                // and any other value changes none of the three views.
                if (jieUserBean.getDisgust() == 0) {
                    viewHolderTwo.tv_disgust.setVisibility(View.GONE);
                    viewHolderTwo.btn_notinterested.setVisibility(View.VISIBLE);
                    viewHolderTwo.btn_interested.setVisibility(View.VISIBLE);

                } else if (jieUserBean.getDisgust() == 1) {
                    viewHolderTwo.btn_notinterested.setVisibility(View.GONE);
                    viewHolderTwo.btn_interested.setVisibility(View.GONE);
                    viewHolderTwo.tv_disgust.setVisibility(View.VISIBLE);
                }
                break;

            case VIEW_TYPE_TOPIC:
                ThemeItemBean topic = new Gson().fromJson(new Gson().toJson(jieBeanList.get(position).getContent()), ThemeItemBean.class);

                ViewHolderThree viewHolderThree = (ViewHolderThree) holder;

                viewHolderThree.tv_theme_name.setText(topic.getTopic());
                viewHolderThree.tv_theme_content.setText(topic.getSummary());

                // Both theme colors must be strings Color.parseColor accepts, such as "#RRGGBB";
                // otherwise it throws and the bind fails.
                int[] colors = {Color.parseColor(topic.getThemeColorStart()), Color.parseColor(topic.getThemeColorEnd())};//分别为开始颜色，结束颜色
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                // 8 dp is converted to pixels for the screen density, so the corners look the same
                // size on every screen.
                gradientDrawable.setCornerRadius(DisplayUtil.dp2px(context, 8));
                viewHolderThree.cl_topic.setBackground(gradientDrawable);


        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (jieBeanList != null) {
            return jieBeanList.size();
        }
        return 0;
    }


    /**
     * Contribution card; a tap anywhere on the row is reported.
     */
    class ViewHolderOne extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iv_cover;
        private TextView title;
        private RoundedImageView author_icon;
        private TextView tv_userName;

        public ViewHolderOne(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            iv_cover = itemView.findViewById(R.id.cover);
            title = itemView.findViewById(R.id.title);
            author_icon = itemView.findViewById(R.id.author_icon);
            tv_userName = itemView.findViewById(R.id.tv_userName);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition is read at tap time, so it matches the row's current place in the
            // list.
            itemClickListener.onItemClick(v, getLayoutPosition());

        }
    }

    /**
     * User card; both buttons and the whole row share one handler, and since the tapped view
     * itself is passed on, the listener tells them apart by its id.
     */
    class ViewHolderTwo extends RecyclerView.ViewHolder implements View.OnClickListener {

        RoundedImageView author_icon;
        TextView tv_name;
        ImageView iv_sex;
        TextView tv_disgust;
        Button btn_notinterested;
        Button btn_interested;

        public ViewHolderTwo(View itemView) {
            super(itemView);

            author_icon = itemView.findViewById(R.id.author_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_sex = itemView.findViewById(R.id.iv_sex);
            tv_disgust = itemView.findViewById(R.id.tv_disgust);
            btn_notinterested = itemView.findViewById(R.id.btn_notinterested);
            btn_interested = itemView.findViewById(R.id.btn_interested);

            btn_notinterested.setOnClickListener(this);
            btn_interested.setOnClickListener(this);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(v, getLayoutPosition());

        }
    }

    /**
     * Topic card; tv_more and the whole row report through the same listener.
     */
    class ViewHolderThree extends RecyclerView.ViewHolder implements View.OnClickListener {
        ConstraintLayout cl_topic;
        TextView tv_theme_name;
        TextView tv_theme_content;

        public ViewHolderThree(View itemView) {
            super(itemView);

            cl_topic = itemView.findViewById(R.id.cl_topic);
            tv_theme_name = itemView.findViewById(R.id.tv_theme_name);
            tv_theme_content = itemView.findViewById(R.id.tv_theme_content);
            itemView.findViewById(R.id.tv_more).setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    /**
     * Returned by getItemViewType and matched in onCreateViewHolder and onBindViewHolder; the
     * three values must stay distinct.
     */
    public final static int VIEW_TYPE_CONTRIBUTE = 1;

    public final static int VIEW_TYPE_USER = 2;

    public final static int VIEW_TYPE_TOPIC = 3;


}
