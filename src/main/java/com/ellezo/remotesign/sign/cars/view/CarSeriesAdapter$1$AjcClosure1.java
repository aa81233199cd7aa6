/*
 * Wraps the click listener, the clicked View and the join point in an AspectJ around-closure; when
 * the aspect proceeds, run unpacks them in that order and invokes the click body.
 */
package com.ellezo.remotesign.sign.cars.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CarSeriesAdapter$1$AjcClosure1 extends AroundClosure {

    public CarSeriesAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CarSeriesAdapter$1.onClick_aroundBody0((CarSeriesAdapter$1) state[0],
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
