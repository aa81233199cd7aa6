/*
 * Abstract TextWatcher that registers itself on the EditText in its constructor and rejects
 * inserted text containing characters it classifies as emoji. beforeTextChanged snapshots the text
 * and selection end. onTextChanged checks only the newly inserted range and, on a hit, puts the
 * snapshot back. The resetText flag mutes the re-entrant callbacks that setText triggers.
 * afterTextChanged is left to subclasses.
 */
package cn.pritavio.pujin.utils;

import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 过滤表情的输入监听：构造时注册到输入框，输入的内容含表情时恢复为输入前的文字。子类实现 afterTextChanged。
 */
public abstract class EmojiTextWatcher implements TextWatcher {

    private final EditText editText;
    private String beforeText;
    private int cursor;
    /**
     * True only while the snapshot is being restored; setText fires this watcher again, and those
     * nested calls must neither overwrite the snapshot nor re-check.
     */
    private boolean resetText;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!resetText) {
            beforeText = s.toString();
            cursor = editText.getSelectionEnd();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // count == 0 means characters were only removed, so nothing new can contain emoji.
        if (resetText || count == 0) {
            return;
        }
        if (containsEmoji(s.subSequence(start, start + count))) {
            resetText = true;
            editText.setText(beforeText);
            // Clamped so the cursor stays inside the restored text; a saved cursor of 5 with a
            // 3-character snapshot becomes 3.
            editText.setSelection(Math.min(cursor, beforeText.length()));
            resetText = false;
        }
    }

    private static boolean containsEmoji(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (isEmojiCharacter(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any surrogate half matches, so every character outside the Basic Multilingual Plane is
     * rejected. The listed ranges add BMP code points, among them variation selectors FE00–FE0F,
     * the zero-width joiner 200D and the combining keycap 20E3.
     */
    private static boolean isEmojiCharacter(char c) {
        return Character.isSurrogate(c)
                || (c >= 0x2100 && c <= 0x27BF)
                || (c >= 0x2900 && c <= 0x2BFF)
                || (c >= 0x3297 && c <= 0x3299)
                || c == 0x3030 || c == 0x303D
                || (c >= 0xFE00 && c <= 0xFE0F)
                || c == 0x200D || c == 0x20E3;
    }
}
