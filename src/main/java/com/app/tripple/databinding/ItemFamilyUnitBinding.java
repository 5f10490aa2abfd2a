/*
 * Holds two circular profile images, from the shapeimageview library, and ten plain line views of
 * a family unit layout as final fields, each assigned once by the constructor. This base declares
 * no inflate methods. ItemFamilyUnitBindingImpl maps the views by id and passes them in, and the 0
 * argument tells the base there are no observable local fields.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFamilyUnitBinding extends ViewDataBinding {

    public final com.github.siyamed.shapeimageview.CircularImageView imgUserChild;
    public final com.github.siyamed.shapeimageview.CircularImageView imgUserSpouse;
    /**
     * The ten line views are typed only as View, so callers can change visibility, size or
     * background but nothing widget-specific.
     */
    public final View lineBottomChild;
    public final View lineBottomMiddle;
    public final View lineBottomSpouse;
    public final View lineLeftChild;
    public final View lineLeftSpouse;
    public final View lineRightChild;
    public final View lineRightSpouse;
    public final View lineTopChild;
    public final View lineTopMiddle;
    public final View lineTopSpouse;

    /**
     * Parameters are in alphabetical order of field name, and the implementation must pass them in
     * that order.
     */
    public ItemFamilyUnitBinding(Object _bindingComponent, View _root
        , com.github.siyamed.shapeimageview.CircularImageView imgUserChild
        , com.github.siyamed.shapeimageview.CircularImageView imgUserSpouse
        , View lineBottomChild
        , View lineBottomMiddle
        , View lineBottomSpouse
        , View lineLeftChild
        , View lineLeftSpouse
        , View lineRightChild
        , View lineRightSpouse
        , View lineTopChild
        , View lineTopMiddle
        , View lineTopSpouse
    ) {
        super(_bindingComponent, _root, 0);
        this.imgUserChild = imgUserChild;
        this.imgUserSpouse = imgUserSpouse;
        this.lineBottomChild = lineBottomChild;
        this.lineBottomMiddle = lineBottomMiddle;
        this.lineBottomSpouse = lineBottomSpouse;
        this.lineLeftChild = lineLeftChild;
        this.lineLeftSpouse = lineLeftSpouse;
        this.lineRightChild = lineRightChild;
        this.lineRightSpouse = lineRightSpouse;
        this.lineTopChild = lineTopChild;
        this.lineTopMiddle = lineTopMiddle;
        this.lineTopSpouse = lineTopSpouse;
    }

}
