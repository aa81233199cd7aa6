/*
 * Adapter for the product list in ScreenStep1Fragment. convert shows each product's capital name
 * and icon, shows the check mark only for the selected bean, and gives the row a click listener
 * bound to that bean. It keeps the fragment so the listener can reach the fragment's selection
 * state and adapter.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.content.Context;
import android.view.View;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.entity.ProductsListBean;
import cn.pritavio.pujin.mvp.ui.adapter.CommonAdapter;
import cn.pritavio.pujin.mvp.ui.adapter.CommonViewHolder;

import java.util.List;

class ScreenStep1Fragment$1 extends CommonAdapter<ProductsListBean.BodyBean> {
    final ScreenStep1Fragment fragment;

    ScreenStep1Fragment$1(ScreenStep1Fragment screenStep1Fragment, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.fragment = screenStep1Fragment;
    }

    @Override
    public void convert(CommonViewHolder holder, ProductsListBean.BodyBean bodyBean, int position) {
        holder.setText(R.id.tv_item_product_name, bodyBean.getCapitalName());
        holder.setImageUrl(R.id.iv_item_product_icon, bodyBean.getCapitalUrl());
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is checked.
        holder.setVisibility(R.id.iv_cheacked, bodyBean.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.setOnItemClickListener(new ScreenStep1Fragment$1$1(this, bodyBean));
    }
}
