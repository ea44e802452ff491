/*
 * Inflates the contact layout into this vertical LinearLayout and exposes the
 * EaseContactListLayout found inside it.
 */
package com.hyphenate.easeui.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;

/**
 * The contacts screen's body: the contact list.
 */
public class EaseContactLayout extends LinearLayout {

    private final EaseContactListLayout contactList;

    public EaseContactLayout(Context context) {
        this(context, null);
    }

    public EaseContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ease_layout_contact, this);
        contactList = findViewById(R.id.contact_list);
    }

    public EaseContactListLayout getContactList() {
        return contactList;
    }

    /** The plain list: no letter index beside it. */
    public void showSimple() {
        // Does nothing more than turn on the list's vertical scroll bar.
        contactList.setVerticalScrollBarEnabled(true);
    }
}
