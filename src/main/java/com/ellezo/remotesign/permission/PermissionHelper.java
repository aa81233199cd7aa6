/*
 * Finds which of the caller's permissions are not yet granted and, if any remain, adds a
 * PermissionFragment that asks only for those and passes the system reply to onResult.
 * PermissionInterface supplies the permissions and request code and gets one success or failure
 * call when a matching reply arrives.
 */
package com.ellezo.remotesign.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请：已全部授予时直接回调成功，否则由一个无界面的Fragment申请并接收结果，调用方无需转发onRequestPermissionsResult。
 */
public class PermissionHelper {
    private static final String FRAGMENT_TAG = "remotesign_permission";

    private Activity mActivity;
    private PermissionInterface mPermissionInterface;

    public PermissionHelper(Activity activity, PermissionInterface permissionInterface) {
        mActivity = activity;
        mPermissionInterface = permissionInterface;
    }

    /**
     * 申请权限
     */
    public void requestPermissions() {
        // An empty permission list, or one that is fully granted, succeeds at once without adding
        // a fragment.
        String[] deniedPermissions = getDeniedPermissions(mPermissionInterface.getPermissions());
        if (deniedPermissions.length == 0) {
            mPermissionInterface.requestPermissionsSuccess();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        // The fields are set directly, not through arguments, so a fragment the system recreates
        // has them null and onCreate then sends no request.
        fragment.mHelper = this;
        fragment.mPermissions = deniedPermissions;
        mActivity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private String[] getDeniedPermissions(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[denied.size()]);
    }

    final void onResult(int[] grantResults) {
        // Starting from length > 0 makes an empty result, as from an interrupted request, count as
        // failure; [GRANTED, DENIED] ends false and calls requestPermissionsFail.
        boolean isAllGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
            }
        }
        if (isAllGranted) {
            mPermissionInterface.requestPermissionsSuccess();
        } else {
            mPermissionInterface.requestPermissionsFail();
        }
    }

    /**
     * 无界面Fragment，发起申请并接收系统回调
     */
    public static class PermissionFragment extends Fragment {
        PermissionHelper mHelper;
        String[] mPermissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mHelper != null) {
                requestPermissions(mPermissions, mHelper.mPermissionInterface.getPermissionsRequestCode());
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PermissionHelper helper = mHelper;
            // Clearing the helper and removing the fragment before delivery means a repeated reply
            // finds mHelper null and is ignored, and no fragment is left behind.
            mHelper = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A reply with another request code is dropped without calling either callback.
            if (helper != null && requestCode == helper.mPermissionInterface.getPermissionsRequestCode()) {
                helper.onResult(grantResults);
            }
        }
    }
}
