/*
 * Reflection-based binder that walks the target's class and its superclasses until it reaches an
 * android.* class. It sets each @ViewInject field to the view found under root by id. It also
 * attaches a click listener for every id of every @OnClick method. The Activity overload uses the
 * window's decor view as root, so it must run after the content view is set.
 */
package com.zennebex.gongfubao.view;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 注入@ViewInject标注的控件和@OnClick标注的点击方法
 */
public class ViewInjector {

    public static void inject(Activity activity) {
        inject(activity, activity.getWindow().getDecorView());
    }

    public static void inject(final Object target, View root) {
        // Stopping at android.* classes skips framework members, and a null superclass ends the
        // walk for plain objects.
        for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject != null) {
                    try {
                        field.setAccessible(true);
                        // An id that is not found under root leaves the field null.
                        field.set(target, root.findViewById(inject.value()));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            for (final Method method : c.getDeclaredMethods()) {
                OnClick onClick = method.getAnnotation(OnClick.class);
                if (onClick == null) {
                    continue;
                }
                method.setAccessible(true);
                for (int id : onClick.value()) {
                    View view = root.findViewById(id);
                    // Ids that are not found under root get no listener, and nothing is reported.
                    if (view != null) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // A method with no parameters is called bare; any other method
                                    // is called with the clicked view.
                                    if (method.getParameterTypes().length == 0) {
                                        method.invoke(target);
                                    } else {
                                        method.invoke(target, v);
                                    }
                                } catch (Exception e) {
                                    // Unwraps InvocationTargetException so that the handler's own
                                    // exception becomes the cause.
                                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                                }
                            }
                        });
                    }
                }
            }
        }
    }
}
