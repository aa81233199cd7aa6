/*
 * EmojiTextWatcher bound to an EditText, with afterTextChanged overridden to do nothing.
 */
package cn.pritavio.pujin.utils;

import android.text.Editable;
import android.widget.EditText;

public class EmojiTextWatcherIml extends EmojiTextWatcher{
    public EmojiTextWatcherIml(EditText editText) {
        super(editText);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
