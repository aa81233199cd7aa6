/*
 * Carries one PreviewRetakeListener click to the aspect and, when run, performs it.
 */
package com.ellezo.remotesign.sign.photo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreviewRetakeListenerClosure extends AroundClosure {
    public PreviewRetakeListenerClosure(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        // state keeps onClick's array order: listener, view, join point; args is ignored and null
        // returned.
        PreviewRetakeListener.handleClick((PreviewRetakeListener)this.state[0],(View)this.state[1],(JoinPoint)this.state[2]);
        return null;
    }
}
