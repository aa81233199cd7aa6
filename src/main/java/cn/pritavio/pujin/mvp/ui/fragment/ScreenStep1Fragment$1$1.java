/*
 * Click listener for one product row in the step-one product list; it holds the row's bean and the
 * adapter, and through the adapter it reaches the fragment. onClick builds an AspectJ join point
 * and hands it to AspectTest's around advice. The advice logs the click and runs the body only
 * when NoDoubleClickUtils.isDoubleClick returns false. The body clears every product's selection,
 * selects this bean, redraws the list, and records the bean and its id as the fragment's current
 * choice for the Next button.
 */
package cn.pritavio.pujin.mvp.ui.fragment;

import android.util.Log;
import android.view.View;

import cn.pritavio.pujin.entity.ProductsListBean;
import cn.pritavio.pujin.utils.AspectTest;
import cn.pritavio.pujin.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 产品条目点击事件，经 AspectTest 切面过滤快速重复点击
 */
class ScreenStep1Fragment$1$1 implements View.OnClickListener {final ScreenStep1Fragment$1 productAdapter;
    final ProductsListBean.BodyBean bodyBean;

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,v);
        ScreenStep1Fragment$1$1.onClick_aroundBody1$advice(this, v, joinPoint, AspectTest.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    ScreenStep1Fragment$1$1(ScreenStep1Fragment$1 productAdapter, ProductsListBean.BodyBean bodyBean) {
        this.productAdapter = productAdapter;
        this.bodyBean = bodyBean;

    }
    /** aspectj frameworks设置*/
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // The static join point part must exist before any onClick builds a join point, so it is
        // created when the class is initialised.
        ajc$preClinit();
    }

    private static final void onClick_aroundBody1$advice(ScreenStep1Fragment$1$1 ajc$this,
                                                         View v,
                                                         JoinPoint thisJoinPoint,
                                                         AspectTest ajc$aspectInstance,
                                                         ProceedingJoinPoint proceedingJoinPoint) {

        Log.e(AspectTest.ajc$inlineAccessFieldGet$cn_pritavio_pujin_utils_AspectTest$cn_pritavio_pujin_utils_AspectTest$TAG(ajc$aspectInstance), "OnClick");

        // A click that isDoubleClick reports as repeated is dropped without running the body.
        if (NoDoubleClickUtils.isDoubleClick()) {
            //判断是否存在双击事件
        }else {

            onClick_aroundBody0(ajc$this,v,proceedingJoinPoint);
        }

    }
    private static final void onClick_aroundBody0(ScreenStep1Fragment$1$1 ajc$this, View v, JoinPoint point) {
        // Clearing first leaves only the clicked product selected; clearAllCheack also enables the
        // Next button.
        ajc$this.productAdapter.fragment.clearAllCheack();
        ajc$this.bodyBean.setSelected(true);
        ajc$this.productAdapter.fragment.adapter.notifyDataSetChanged();
        ajc$this.productAdapter.fragment.curSelectBean = ajc$this.bodyBean;
        // productId is the value btn_next sends to saveScreen and onSaveSuccess puts in the step
        // event.
        ajc$this.productAdapter.fragment.productId = ajc$this.bodyBean.getId();

    }

    private static void ajc$preClinit(){
        Factory factory = new Factory("ScreenStep1Fragment.java", ScreenStep1Fragment$1$1.class);

        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.pritavio.pujin.mvp.ui.fragment.ScreenStep1Fragment$1$1", "android.view.View", "v",
                        "", "void"),110);
    }

}
