/*
 * Enum singleton that reads the stored sequence string from private SharedPreferences and parses
 * it into an int array, one element per comma-separated piece.
 */
package com.ellezo.remotesign.config;

import android.content.Context;
import android.text.TextUtils;

/**
 * 活体检测配置：动作序列以逗号分隔保存在SharedPreferences中（0眨眼、1张嘴、2点头、3摇头）。
 */
public enum Settings {
    INSTANCE;

    private static final String PREFERENCE_NAME = "remotesign_settings";
    private static final String KEY_SEQUENCES = "liveness_sequences";
    private static final String DEFAULT_SEQUENCES = "0,1,2";

    /**
     * 获取活体检测的动作序列
     */
    public int[] getSequencesInt(Context context) {
        String sequences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getString(KEY_SEQUENCES, DEFAULT_SEQUENCES);
        // getString returns a stored empty string as it is, so that case is replaced with the
        // default here as well.
        if (TextUtils.isEmpty(sequences)) {
            sequences = DEFAULT_SEQUENCES;
        }
        String[] split = sequences.split(",");
        int[] result = new int[split.length];
        for (int i = 0; i < split.length; i++) {
            // Each piece is trimmed before parsing, so "0, 1,2" gives [0, 1, 2]. A piece that is
            // not an integer, such as the empty one left by a leading comma, throws
            // NumberFormatException.
            result[i] = Integer.parseInt(split[i].trim());
        }
        return result;
    }
}
