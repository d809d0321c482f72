/*
 * Connects MyHome_Activity's three button fields to the views with ids button, button2 and
 * button3. It fails with the quoted field name if a view is missing or has the wrong type, and
 * unbind nulls the fields again.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class MyHome_Activity$$ViewBinder<T extends MyHome_Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.button = (Button) finder.castView((View) finder.findRequiredView(source, R.id.button, "field 'button'"), R.id.button, "field 'button'");
        // The field is Button2, with a capital B, but the id is button2.
        target.Button2 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.button2, "field 'Button2'"), R.id.button2, "field 'Button2'");
        target.button3 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.button3, "field 'button3'"), R.id.button3, "field 'button3'");
    }

    @Override
    public void unbind(T target) {
        target.button = null;
        target.Button2 = null;
        target.button3 = null;
    }
}
