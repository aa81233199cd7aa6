/*
 * RecyclerView adapter that shows each ClientResult.Member as a row with name and account, and
 * opens EditMemberActivity for the tapped member. Rows are inflated from item_member_info, their
 * TextViews are cached in MyViewHolder, and onBindViewHolder fills them and attaches the edit
 * click handler.
 */
package com.ellezo.remotesign.account.member;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.ClientResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员列表适配器，点击修改进入成员编辑界面
 */
public class MemberAdapter extends RecyclerView.Adapter {

    private List<ClientResult.Member> list;
    private Context context;

    public MemberAdapter(List<ClientResult.Member> list, Context context) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing. A
        // non-null list is kept as the same object, so later changes the caller makes to it show
        // up once the adapter is notified.
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The passed context both inflates rows and later starts the editor; attachToRoot is false
        // because RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_member_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ClientResult.Member member = list.get(position);
        MyViewHolder mHolder = (MyViewHolder) holder;
        mHolder.memberNameTv.setText(member.getName());
        mHolder.memberAccountTv.setText(member.getAccount());
        // A new listener is set on every bind because holders are reused; it captures this
        // position's member, so a recycled row never opens the previous member.
        mHolder.memberEditTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, EditMemberActivity.class);
                // Only the edit flag, name and id travel to the editor; the account is not passed.
                intent.putExtra("member_edit_type", true);
                intent.putExtra("member_edit_name", member.getName());
                intent.putExtra("member_edit_id", member.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView memberNameTv, memberAccountTv, memberEditTv;

        /**
         * Views are looked up once per inflated row, not on every bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            memberNameTv = (TextView) itemView.findViewById(R.id.tv_member_name);
            memberAccountTv = (TextView) itemView.findViewById(R.id.tv_member_account);
            memberEditTv = (TextView) itemView.findViewById(R.id.tv_member_edit);
        }
    }
}
