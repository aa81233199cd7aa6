/*
 * Handles a tap on one row of CarSeriesAdapter. onClick builds an AspectJ join point and hands a
 * closure to the AspectTest aspect, which decides whether onClick_aroundBody0 runs. That body
 * notifies the adapter's listener, moves the adapter's shared clickPosition highlight and redraws
 * the old and new rows.
 */
package com.ellezo.remotesign.sign.cars.view;

import android.view.View;

import cn.pritavio.pujin.utils.AspectTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Item click handler; the click is routed through the AspectTest aspect before running.
class CarSeriesAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CarSeriesAdapter adapter;
    final int position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CarSeriesAdapter.java", CarSeriesAdapter$1.class);
        // Static description of onClick(View v) returning void, built once when the class loads
        // and reused for every click.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ellezo.remotesign.sign.cars.view.CarSeriesAdapter$1",
                "android.view.View", "v", "", "void"), 69);
    }

    CarSeriesAdapter$1(CarSeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    static final void onClick_aroundBody0(CarSeriesAdapter$1 self, View v, JoinPoint point) {
        // Reads the adapter's listener at click time, so setOnItemClickListener must have been
        // called before any row is tapped.
        self.adapter.listener.onItemClick(self.position);
        // Redraws the previously highlighted row so it rebinds in black; skipped when
        // clickPosition is -1, meaning no row is highlighted yet.
        if (self.adapter.clickPosition != -1) {
            self.adapter.notifyItemChanged(self.adapter.clickPosition);
        }
        // Tapping the already highlighted row leaves clickPosition unchanged but still redraws
        // that row.
        if (self.position != self.adapter.clickPosition) {
            self.adapter.clickPosition = self.position;
        }
        self.adapter.notifyItemChanged(self.position);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectTest test = AspectTest.aspectOf();
            Object[] args = {this, v, point};
            test.onClickLitener(new CarSeriesAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // The generic cast in rethrow lets any Throwable, checked ones included, escape
            // unwrapped from onClick.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
