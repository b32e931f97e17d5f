/*
 * Binds a list of Contact rows to item_weight_contact views for a ListView. getView fills the name
 * and code and shows the letter heading only when a row's firstLetter differs from the row above.
 * Headings therefore appear once per letter only if the list is sorted by firstLetter. The click
 * handler attached in getView passes the row's code to a listener that can be swapped at any time.
 */
package com.elsalio.yiwei.weight.sidebar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.weight.sidebar.bean.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Country rows for a ListView: name and code, with the letter heading over the first row of each
 * letter. Tapping a row hands its code to the listener.
 */
public class ContactAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * The caller's list is kept as given and not copied. It is replaced through setDatas, which
     * also refreshes the view.
     */
    private List<Contact> mDatas;
    private onDismissCallbackClickListener mListener;

    public interface onDismissCallbackClickListener {
        void onDismissCall(String countryCode);
    }

    public ContactAdapter(Context context, List<Contact> datas) {
        mContext = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        mDatas = datas != null ? datas : new ArrayList<Contact>();
    }

    public void setDatas(List<Contact> datas) {
        mDatas = datas != null ? datas : new ArrayList<Contact>();
        notifyDataSetChanged();
    }

    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Contact getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids do not stay with a contact across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their old content, so every field and the heading visibility are set
        // again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_weight_contact, parent, false);
        }
        TextView tvLetter = convertView.findViewById(R.id.tv_contact_letter);
        TextView tvName = convertView.findViewById(R.id.tv_contact_name);
        TextView tvCode = convertView.findViewById(R.id.tv_contact_code);
        final Contact contact = mDatas.get(position);
        // For example, with first letters [A, A, B], rows 0 and 2 show a heading and row 1 does
        // not.
        boolean firstOfLetter = position == 0 || !contact.firstLetter.equals(mDatas.get(position - 1).firstLetter);
        tvLetter.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
        tvLetter.setText(contact.firstLetter);
        tvName.setText(contact.name);
        tvCode.setText(contact.code);
        // A new listener is made on each bind, capturing this row's contact so that a recycled
        // view never reports the code of the contact it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDismissCall(contact.code);
                }
            }
        });
        return convertView;
    }
}
