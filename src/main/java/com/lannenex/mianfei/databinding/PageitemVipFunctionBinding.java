/*
 * Abstract binding for one VIP function page that holds its icon view; inflate builds it from the
 * pageitem_vip_function layout with no parent and no binding component, so the returned root is
 * attached to no container.
 */
package com.lannenex.mianfei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lannenex.mianfei.R;

public abstract class PageitemVipFunctionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    public PageitemVipFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    @NonNull
    public static PageitemVipFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<PageitemVipFunctionBinding>inflateInternal(inflater, R.layout.pageitem_vip_function, null, false, null);
    }
}
