/*
 * Shows the prize list passed in by the caller, keeps a running total of hit rates, and lets the
 * user delete prizes or add new ones. Adding first computes the rate left out of 100 and the seats
 * 1–8 not yet used, then passes both to the add screen. The add screen's string extras come back
 * in onActivityResult and are parsed into a new prizeBean. Every change refreshes the adapter and
 * calls calculator. finish always returns the current list to the caller.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.Marketing.bean.prizeBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Activity_LuckyDraw_Product_List extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_sub)
    TextView tvSub;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * The adapter is built on this list, and every add or remove is followed by
     * notifyDataSetChanged and calculator.
     */
    private ArrayList<prizeBean> prizeBeanList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity__luck_draw__product__list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("奖品设置");
        tvTitleRight.setText("添加奖品");
        // This replaces the empty initial list with the caller's list, so the caller must supply
        // the "prizeBeanList" extra.
        prizeBeanList = (ArrayList<prizeBean>) getIntent().getSerializableExtra("prizeBeanList");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new CommonAdapter<prizeBean>(this, R.layout.item_prize, prizeBeanList) {
            @Override
            protected void convert(ViewHolder holder, prizeBean t, int position) {
                // Code 20 shows the prize label, and any other code shows the no-prize label.
                // These match the "20"/"10" codes the add screen returns.
                if (t.getLotter_type() == 20) {
                    holder.setText(R.id.tv_type, "奖品");

                } else {
                    holder.setText(R.id.tv_type, "谢谢参与");
                }
                holder.setText(R.id.tv_name, t.getPrize_name());
                holder.setText(R.id.tv_number, "奖品数量 " + t.getPrize_num());
                holder.setText(R.id.tv_hit_odds, "中奖概率 " + t.getHit_odds() + "%");
                holder.setText(R.id.tv_seat, t.getSeat());
                Glide.with(mContext).load(t.getPrize_pic()).apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_pic));
                holder.getView(R.id.tv_delect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting drops the row's item, refreshes and recomputes the totals. Its
                        // seat becomes free again, because the free-seat list is rebuilt on each
                        // add.
                        prizeBeanList.remove(position);
                        notifyDataSetChanged();
                        calculator();
                    }
                });
            }
        });
        // Shows the starting totals and the empty-state view before any edit.
        calculator();
    }

    /**
     * Shows the used and remaining share of 100. Fractions are kept, so rates of 12.5 and 10.7
     * show 23.2% used and the same remainder that the add screen receives, while whole rates
     * still show as 10% and 90%.
     */
    private void calculator() {
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < prizeBeanList.size(); i++) {
            total = total.add(BigDecimal.valueOf(prizeBeanList.get(i).getHit_odds()));
        }
        tvTotal.setText(total.stripTrailingZeros().toPlainString() + "%");
        tvSub.setText(BigDecimal.valueOf(100).subtract(total).stripTrailingZeros().toPlainString() + "%");
        if (prizeBeanList.isEmpty()) {
            rlNoDataMyRent.setVisibility(View.VISIBLE);
        } else {
            rlNoDataMyRent.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // 可选位置 1-8，去掉已被占用的位置
                ArrayList<String> list = new ArrayList<>();
                // Builds the seat labels "1" through "8".
                for (int i = 1; i < 9; i++) {
                    list.add(i + "");
                }
                // Like calculator, this keeps fractions. For example, 12.5 and 10.7 leave 76.8,
                // which becomes the add screen's cap.
                double sub = 100;
                for (int i = 0; i < prizeBeanList.size(); i++) {
                    // Each existing prize subtracts its rate from 100 and removes its seat. For
                    // example, prizes on seats 2 and 5 leave 1, 3, 4, 6, 7 and 8 to choose from.
                    String seat = prizeBeanList.get(i).getSeat();
                    sub = sub - prizeBeanList.get(i).getHit_odds();
                    for (int j = 0; j < list.size(); j++) {
                        if (seat.equals(list.get(j))) {
                            list.remove(j);
                        }
                    }
                }
                Intent intent = new Intent(Activity_LuckyDraw_Product_List.this, Activity_LuckyDraw_Add_Product.class);
                // The remainder is sent as a double, which the add screen reads with
                // getDoubleExtra.
                intent.putExtra("hit_odds",sub);
                intent.putExtra("seat",  list);
                // The request code 233 is matched in onActivityResult below.
                startActivityForResult(intent,233);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 233:
                    prizeBean prizeBean = new prizeBean();
                    // These parses expect the add screen's string extras. A non-numeric count or
                    // type would throw here.
                    prizeBean.setHit_odds(Double.parseDouble(data.getStringExtra("hit_odds")));
                    prizeBean.setLotter_type(Integer.parseInt(data.getStringExtra(("lotter_type"))));
                    prizeBean.setPrize_name(data.getStringExtra("prize_name"));
                    prizeBean.setPrize_num(Integer.parseInt(data.getStringExtra("prize_num")));
                    prizeBean.setPrize_pic(data.getStringExtra("prize_pic"));
                    prizeBean.setHint(data.getStringExtra("hint"));
                    prizeBean.setSeat(data.getStringExtra("seat"));
                    // The new prize goes at the end of the list, and the totals are recomputed
                    // with it included.
                    prizeBeanList.add(prizeBean);
                    mRecycler.getAdapter().notifyDataSetChanged();
                    calculator();
                    break;
            }
        }
    }

    /**
     * Every exit through finish, including the back button, returns the edited list with
     * RESULT_OK. The caller therefore receives deletions and additions without any separate save
     * step.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("prizeBeanList", prizeBeanList);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
