/*
 * Shows gifts in fixed-width cells, highlights the cell at selectedPosition and reports taps
 * through OnItemClickListener. The owner receives a tap, calls setSelectedPosition to move the
 * highlight, and reads getSelectedPosition for the chosen gift. Each cell shows the gift's icon
 * and name, plus either a price or a free label.
 */
package com.cylenex.norlaria.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.wallet.AccountInfoGiftListBean;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.R;

public class ChatTicketGiftAdapter extends BaseQuickAdapter<AccountInfoGiftListBean.DataDTO, BaseViewHolder> {

    /**
     * Starts at 0, so the first gift is highlighted before any tap.
     */
    private int selectedPosition = 0;
    /**
     * Width in pixels forced onto every cell in onCreateViewHolder.
     */
    private int itemWidth;

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ChatTicketGiftAdapter(int itemWidth) {
        super(R.layout.item_chat_ticket_gift);
        this.itemWidth=itemWidth;
    }

    /**
     * Redraws every row, because both the old and the new highlighted cell must change background.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Inflates against the parent so the view receives layout params, then replaces their width
     * with itemWidth; the height stays as the layout defines it.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_ticket_gift, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = itemWidth;
        view.setLayoutParams(layoutParams);
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountInfoGiftListBean.DataDTO bean) {

        // The bean's current index in the data list is compared with selectedPosition.
        if (getSelectedPosition() == getItemPosition(bean)) {
            holder.getView(R.id.v_back).setBackground(getContext().getDrawable(R.drawable.style_gifts_item_bg));
        } else {
            holder.getView(R.id.v_back).setBackground(getContext().getDrawable(R.drawable.style_gifts_item_default_bg));
        }

        // A ticket value of "1" hides v_top; null, empty or any other value shows it.
        if (StringUtil.isNotEmpty(bean.getTicket()) && bean.getTicket().equals("1")) {
            holder.getView(R.id.v_top).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.v_top).setVisibility(View.VISIBLE);
        }

        //点击事件
        holder.getView(R.id.v_back).setOnClickListener(view -> {
            // The position is looked up at tap time, not captured at bind. setListener must be
            // called before the first tap, because the listener is called directly.
            listener.onItemClick(getItemPosition(bean));
        });

        //礼物图片
        Glide.with(App.instance.getApplicationContext())
                .load(bean.getIcon())
                .into(((ImageView) holder.getView(R.id.ig_gift)));

        ((TextView) holder.getView(R.id.tv_name)).setText(bean.getName());

        // A non-zero price hides free_ig and shows the formatted coin amount with its currency
        // suffix; a non-empty ticketShowPrice then replaces that text. A price of exactly 0 shows
        // the free icon and label.
        if (bean.getCoinsPrize() != 0d) {
            //有价格的礼物
            holder.getView(R.id.free_ig).setVisibility(View.INVISIBLE);
            ((TextView) holder.getView(R.id.tv_price)).setText(StringUtil.formatDouble(bean.getCoinsPrize()) + "接币");

            if (StringUtil.isNotEmpty(bean.getTicketShowPrice())) {
                ((TextView) holder.getView(R.id.tv_price)).setText(bean.getTicketShowPrice());
            }

        } else {
            //免费礼物
            holder.getView(R.id.free_ig).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_price)).setText("免费");
        }

    }

    /**
     * Receives the data-list position of the tapped gift.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
