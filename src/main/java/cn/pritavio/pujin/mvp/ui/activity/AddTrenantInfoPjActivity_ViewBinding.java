/*
 * Connects the add-tenant form's views to the fields of AddTrenantInfoPjActivity and sends clicks
 * on nine of them to its onViewClicked. The two-argument constructor looks up each view by id,
 * stores it in the activity's field, and attaches a listener to each clickable view. It also keeps
 * its own reference to every view that has a listener. unbind reverses this: it clears the
 * activity's fields, then removes each listener, and can run only once per binding.
 */
package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pritavio.pujin.R;
import cn.pritavio.pujin.mvp.ui.view.SelectPicView;

/**
 * Each instance binds one activity once; after unbind it cannot be reused, and a new binding is
 * needed for a new view tree.
 */
public class AddTrenantInfoPjActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null as its "already cleared" marker.
   */
  private AddTrenantInfoPjActivity target;

  /**
   * This and the eight fields below hold the raw View for each clickable id. unbind nulls the
   * activity's typed fields first, and it still needs these references afterwards to detach the
   * listeners.
   */
  private View rlICBCView;

  private View rlPjinView;

  private View rlCdFrontView;

  private View rlCdBackView;

  private View rlProofView;

  private View rlIcbcHandView;

  private View btnSaveView;

  private View rlMarriageSateView;

  private View rlRelationshipToMainView;

  @UiThread
  public AddTrenantInfoPjActivity_ViewBinding(AddTrenantInfoPjActivity target) {
    // The window's decor view is the root, so any id in the activity's content can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTrenantInfoPjActivity_ViewBinding(final AddTrenantInfoPjActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws as soon as the id is missing or the view has the wrong type. The
    // quoted field description is used in that error message.
    target.ivTitile = Utils.findRequiredViewAsType(source, R.id.iv_titile, "field 'ivTitile'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCdCard = Utils.findRequiredViewAsType(source, R.id.et_cdCard, "field 'etCdCard'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    // Views that are both a field and a click target take two steps: find the view once, then cast
    // it to the field's type. The same View object then serves the field, the held reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.rl_verify, "field 'rlICBC' and method 'onViewClicked'");
    target.rlICBC = Utils.castView(view, R.id.rl_verify, "field 'rlICBC'", SelectPicView.class);
    rlICBCView = view;
    // ButterKnife's debouncing listener collapses rapid repeat clicks. Every clickable view routes
    // to the same onViewClicked, which receives the clicked view and must tell the views apart by
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_authorize, "field 'rlPjin' and method 'onViewClicked'");
    target.rlPjin = Utils.castView(view, R.id.rl_authorize, "field 'rlPjin'", SelectPicView.class);
    rlPjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cdFront, "field 'rlCdFront' and method 'onViewClicked'");
    target.rlCdFront = Utils.castView(view, R.id.rl_cdFront, "field 'rlCdFront'", SelectPicView.class);
    rlCdFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cdBack, "field 'rlCdBack' and method 'onViewClicked'");
    target.rlCdBack = Utils.castView(view, R.id.rl_cdBack, "field 'rlCdBack'", SelectPicView.class);
    rlCdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_proof, "field 'rlProof' and method 'onViewClicked'");
    target.rlProof = Utils.castView(view, R.id.rl_proof, "field 'rlProof'", SelectPicView.class);
    rlProofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_icbc_hand, "field 'rlIcbcHand' and method 'onViewClicked'");
    target.rlIcbcHand = Utils.castView(view, R.id.rl_icbc_hand, "field 'rlIcbcHand'", SelectPicView.class);
    rlIcbcHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button follows the same path as the picture rows, and differs only in its cast
    // type.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tvMarriage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_marriageSate, "field 'rlMarriageSate' and method 'onViewClicked'");
    // These two rows are cast to RelativeLayout rather than SelectPicView. A layout that gives
    // these ids a different view type fails here.
    target.rlMarriageSate = Utils.castView(view, R.id.rl_marriageSate, "field 'rlMarriageSate'", RelativeLayout.class);
    rlMarriageSateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_relationship_to_main, "field 'rlRelationshipToMain' and method 'onViewClicked'");
    target.rlRelationshipToMain = Utils.castView(view, R.id.rl_relationship_to_main, "field 'rlRelationshipToMain'", RelativeLayout.class);
    rlRelationshipToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three text views at the end are display-only, so they get no listener and no held
    // reference.
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.tvWarnIdNo = Utils.findRequiredViewAsType(source, R.id.tv_warn_idNo, "field 'tvWarnIdNo'", TextView.class);
    target.tvWarnName = Utils.findRequiredViewAsType(source, R.id.tv_warn_name, "field 'tvWarnName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTrenantInfoPjActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so any later call sees null and throws.
    this.target = null;

    // After this point the activity's bound fields read null. Code that touches them after unbind
    // fails with a NullPointerException.
    target.ivTitile = null;
    target.etName = null;
    target.etCdCard = null;
    target.etPhoneNum = null;
    target.rlICBC = null;
    target.rlPjin = null;
    target.rlCdFront = null;
    target.rlCdBack = null;
    target.rlProof = null;
    target.rlIcbcHand = null;
    target.btnSave = null;
    target.tvMarriage = null;
    target.rlMarriageSate = null;
    target.rlRelationshipToMain = null;
    target.tvRelationship = null;
    target.tvWarnIdNo = null;
    target.tvWarnName = null;

    // Each listener captures target. Detaching the listeners stops the views from keeping the
    // activity reachable through the click handlers.
    rlICBCView.setOnClickListener(null);
    rlICBCView = null;
    rlPjinView.setOnClickListener(null);
    rlPjinView = null;
    rlCdFrontView.setOnClickListener(null);
    rlCdFrontView = null;
    rlCdBackView.setOnClickListener(null);
    rlCdBackView = null;
    rlProofView.setOnClickListener(null);
    rlProofView = null;
    rlIcbcHandView.setOnClickListener(null);
    rlIcbcHandView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    rlMarriageSateView.setOnClickListener(null);
    rlMarriageSateView = null;
    rlRelationshipToMainView.setOnClickListener(null);
    rlRelationshipToMainView = null;
  }
}
