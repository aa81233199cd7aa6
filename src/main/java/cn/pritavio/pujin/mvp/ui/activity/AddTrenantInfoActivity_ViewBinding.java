package cn.pritavio.pujin.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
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

public class AddTrenantInfoActivity_ViewBinding implements Unbinder {
  private AddTrenantInfoActivity target;

  private View rlProofView;

  private View rlRelationshipToMainView;

  private View rlCdFrontView;

  private View rlCdBackView;

  private View btnSaveView;

  private View rlPjinView;

  private View rlICBCView;

  private View rlMarriageSateView;

  private View rlIcbcHandView;

  private View rlQuestionnaireView;

  private View rlQuestionnaireHandView;

  private View etIdStartdayView;

  private View etIdEnddayView;

  @UiThread
  public AddTrenantInfoActivity_ViewBinding(AddTrenantInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTrenantInfoActivity_ViewBinding(final AddTrenantInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_proof, "field 'rlProof' and method 'onViewClicked'");
    target.rlProof = Utils.castView(view, R.id.rl_proof, "field 'rlProof'", SelectPicView.class);
    rlProofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_relationship_to_main, "field 'rlRelationshipToMain' and method 'onViewClicked'");
    target.rlRelationshipToMain = Utils.castView(view, R.id.rl_relationship_to_main, "field 'rlRelationshipToMain'", RelativeLayout.class);
    rlRelationshipToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCdCard = Utils.findRequiredViewAsType(source, R.id.et_cdCard, "field 'etCdCard'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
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
    view = Utils.findRequiredView(source, R.id.rl_verify, "field 'rlICBC' and method 'onViewClicked'");
    target.rlICBC = Utils.castView(view, R.id.rl_verify, "field 'rlICBC'", SelectPicView.class);
    rlICBCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_marriageSate, "field 'rlMarriageSate' and method 'onViewClicked'");
    target.rlMarriageSate = Utils.castView(view, R.id.rl_marriageSate, "field 'rlMarriageSate'", RelativeLayout.class);
    rlMarriageSateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tvMarriage'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivTitile = Utils.findRequiredViewAsType(source, R.id.iv_titile, "field 'ivTitile'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_icbc_hand, "field 'rlIcbcHand' and method 'onViewClicked'");
    target.rlIcbcHand = Utils.castView(view, R.id.rl_icbc_hand, "field 'rlIcbcHand'", SelectPicView.class);
    rlIcbcHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_questionnaire, "field 'rlQuestionnaire' and method 'onViewClicked'");
    target.rlQuestionnaire = Utils.castView(view, R.id.rl_questionnaire, "field 'rlQuestionnaire'", SelectPicView.class);
    rlQuestionnaireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_questionnaire_hand, "field 'rlQuestionnaireHand' and method 'onViewClicked'");
    target.rlQuestionnaireHand = Utils.castView(view, R.id.rl_questionnaire_hand, "field 'rlQuestionnaireHand'", SelectPicView.class);
    rlQuestionnaireHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEtIdStartday = Utils.findRequiredViewAsType(source, R.id.tv_et_id_startday, "field 'tvEtIdStartday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_id_startday, "field 'etIdStartday' and method 'onViewClicked'");
    target.etIdStartday = Utils.castView(view, R.id.et_id_startday, "field 'etIdStartday'", TextView.class);
    etIdStartdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIdAuthor = Utils.findRequiredViewAsType(source, R.id.et_id_author, "field 'etIdAuthor'", EditText.class);
    target.tvEtIdAuthor = Utils.findRequiredViewAsType(source, R.id.tv_et_id_author, "field 'tvEtIdAuthor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_id_endday, "field 'etIdEndday' and method 'onViewClicked'");
    target.etIdEndday = Utils.castView(view, R.id.et_id_endday, "field 'etIdEndday'", TextView.class);
    etIdEnddayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEtIdEndday = Utils.findRequiredViewAsType(source, R.id.tv_et_id_endday, "field 'tvEtIdEndday'", TextView.class);
    target.etHome = Utils.findRequiredViewAsType(source, R.id.et_home, "field 'etHome'", EditText.class);
    target.tvEtHome = Utils.findRequiredViewAsType(source, R.id.tv_et_home, "field 'tvEtHome'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.tvWarnName = Utils.findRequiredViewAsType(source, R.id.tv_warn_name, "field 'tvWarnName'", TextView.class);
    target.tvWarnIdNo = Utils.findRequiredViewAsType(source, R.id.tv_warn_idNo, "field 'tvWarnIdNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTrenantInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProof = null;
    target.tvRelationship = null;
    target.rlRelationshipToMain = null;
    target.etName = null;
    target.etCdCard = null;
    target.etPhoneNum = null;
    target.rlCdFront = null;
    target.rlCdBack = null;
    target.btnSave = null;
    target.rlPjin = null;
    target.rlICBC = null;
    target.rlMarriageSate = null;
    target.tvMarriage = null;
    target.toolbar = null;
    target.ivTitile = null;
    target.title = null;
    target.rlIcbcHand = null;
    target.rlQuestionnaire = null;
    target.rlQuestionnaireHand = null;
    target.tvEtIdStartday = null;
    target.etIdStartday = null;
    target.etIdAuthor = null;
    target.tvEtIdAuthor = null;
    target.etIdEndday = null;
    target.tvEtIdEndday = null;
    target.etHome = null;
    target.tvEtHome = null;
    target.textView6 = null;
    target.textView = null;
    target.textView3 = null;
    target.textView5 = null;
    target.textView4 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.tvWarnName = null;
    target.tvWarnIdNo = null;

    rlProofView.setOnClickListener(null);
    rlProofView = null;
    rlRelationshipToMainView.setOnClickListener(null);
    rlRelationshipToMainView = null;
    rlCdFrontView.setOnClickListener(null);
    rlCdFrontView = null;
    rlCdBackView.setOnClickListener(null);
    rlCdBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    rlPjinView.setOnClickListener(null);
    rlPjinView = null;
    rlICBCView.setOnClickListener(null);
    rlICBCView = null;
    rlMarriageSateView.setOnClickListener(null);
    rlMarriageSateView = null;
    rlIcbcHandView.setOnClickListener(null);
    rlIcbcHandView = null;
    rlQuestionnaireView.setOnClickListener(null);
    rlQuestionnaireView = null;
    rlQuestionnaireHandView.setOnClickListener(null);
    rlQuestionnaireHandView = null;
    etIdStartdayView.setOnClickListener(null);
    etIdStartdayView = null;
    etIdEnddayView.setOnClickListener(null);
    etIdEnddayView = null;
  }
}
