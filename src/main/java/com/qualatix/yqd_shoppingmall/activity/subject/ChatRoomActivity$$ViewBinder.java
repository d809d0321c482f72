/*
 * Copies the chat room's eight views into the public fields of ChatRoomActivity, then clears them
 * again. bind looks each view up by id in source; ButterKnife's findRequiredView fails, quoting
 * the field name, if the layout lacks that id. castView then converts the view to the field's own
 * type. unbind sets the same fields back to null so the activity no longer holds the views.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qualatix.yqd_shoppingmall.R;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class ChatRoomActivity$$ViewBinder<T extends ChatRoomActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.chat_list = finder.castView((View) finder.findRequiredView(source, R.id.chat_list, "field 'chat_list'"), R.id.chat_list, "field 'chat_list'");
        target.tv_title_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'");
        target.tv_back = finder.castView((View) finder.findRequiredView(source, R.id.tv_back, "field 'tv_back'"), R.id.tv_back, "field 'tv_back'");
        target.chat_editmessage = finder.castView((View) finder.findRequiredView(source, R.id.chat_editmessage, "field 'chat_editmessage'"), R.id.chat_editmessage, "field 'chat_editmessage'");
        target.btn_sendMsg = finder.castView((View) finder.findRequiredView(source, R.id.btn_sendMsg, "field 'btn_sendMsg'"), R.id.btn_sendMsg, "field 'btn_sendMsg'");
        // The field faceBtn is bound to the btn_expression id, so an error message names faceBtn
        // rather than the id.
        target.faceBtn = finder.castView((View) finder.findRequiredView(source, R.id.btn_expression, "field 'faceBtn'"), R.id.btn_expression, "field 'faceBtn'");
        target.iv_picture = finder.castView((View) finder.findRequiredView(source, R.id.iv_picture, "field 'iv_picture'"), R.id.iv_picture, "field 'iv_picture'");
        target.iv_photograph = finder.castView((View) finder.findRequiredView(source, R.id.iv_photograph, "field 'iv_photograph'"), R.id.iv_photograph, "field 'iv_photograph'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the fields that bind sets, so any binding added or removed must
        // change in both methods.
        target.chat_list = null;
        target.tv_title_name = null;
        target.tv_back = null;
        target.chat_editmessage = null;
        target.btn_sendMsg = null;
        target.faceBtn = null;
        target.iv_picture = null;
        target.iv_photograph = null;
    }
}
