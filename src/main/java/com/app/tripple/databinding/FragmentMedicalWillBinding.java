/*
 * Holds final, typed references to the views of the medical will screen, so fragment code can
 * reach them without looking them up by id. The abstract class only stores what its constructor
 * receives. FragmentMedicalWillBindingImpl finds each view in the inflated tree and passes it in
 * by position. Three of the fields are SlidingItemMenuRecyclerView lists from the simrv library;
 * the rest are buttons, text views, images, a scroll view and layout containers.
 */
package com.app.tripple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Every field is final, so each reference is set once in the constructor and cannot be replaced
 * later in the binding's life.
 */
public abstract class FragmentMedicalWillBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWitness;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conViewYourMedicalWill;
    /**
     * First of the three sliding-menu lists; FragmentMedicalWillBindingImpl fills it from slot 12
     * and the secondary decision maker list from slot 13.
     */
    @NonNull
    public final com.liuzhenlin.simrv.SlidingItemMenuRecyclerView flParentPrimaryDecision;
    @NonNull
    public final com.liuzhenlin.simrv.SlidingItemMenuRecyclerView flParentSecondaryDecisionMakerDecision;
    @NonNull
    public final android.widget.ImageView imgCreate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNoData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRecycler;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llNoData;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedParent;
    /**
     * Third sliding-menu list, filled from slot 15, the rv_decision_maker_i_am view.
     */
    @NonNull
    public final com.liuzhenlin.simrv.SlidingItemMenuRecyclerView rvDecisionMakerIAm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDataNotFound;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDecisionMakerIAm;
    @NonNull
    public final android.widget.TextView tvDownloadMedicalWill;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLastUpdatedOn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLastUpdatedOnDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitleDecisionMaker;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvViewMedicalWill;
    @NonNull
    public final android.widget.TextView tvViewOwnMedicalView;
    @NonNull
    public final android.view.View viewBlank;
    /**
     * Declared as an image view despite its name; the Impl casts slot 2 to AppCompatImageView for
     * it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView viewMedicalWill;

    /**
     * Parameter order is the contract with FragmentMedicalWillBindingImpl, which passes views by
     * position. Swapping two parameters of the same type would put views in the wrong fields
     * without any error, and swapping different types would fail a cast.
     */
    public FragmentMedicalWillBinding(@Nullable Object bindingComponent, @NonNull View root
        , androidx.appcompat.widget.AppCompatButton btnWitness
        , androidx.constraintlayout.widget.ConstraintLayout conViewYourMedicalWill
        , com.liuzhenlin.simrv.SlidingItemMenuRecyclerView flParentPrimaryDecision
        , com.liuzhenlin.simrv.SlidingItemMenuRecyclerView flParentSecondaryDecisionMakerDecision
        , android.widget.ImageView imgCreate
        , androidx.appcompat.widget.AppCompatImageView ivNoData
        , androidx.constraintlayout.widget.ConstraintLayout layoutRecycler
        , androidx.appcompat.widget.LinearLayoutCompat llNoData
        , androidx.core.widget.NestedScrollView nestedParent
        , com.liuzhenlin.simrv.SlidingItemMenuRecyclerView rvDecisionMakerIAm
        , androidx.appcompat.widget.AppCompatTextView tvDataNotFound
        , androidx.appcompat.widget.AppCompatTextView tvDecisionMakerIAm
        , android.widget.TextView tvDownloadMedicalWill
        , androidx.appcompat.widget.AppCompatTextView tvLastUpdatedOn
        , androidx.appcompat.widget.AppCompatTextView tvLastUpdatedOnDate
        , androidx.appcompat.widget.AppCompatTextView tvTitleDecisionMaker
        , androidx.appcompat.widget.AppCompatTextView tvViewMedicalWill
        , android.widget.TextView tvViewOwnMedicalView
        , android.view.View viewBlank
        , androidx.appcompat.widget.AppCompatImageView viewMedicalWill
        ) {
        // Passes 0 as the local field count: this layout observes no fields, which matches the
        // Impl's onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.btnWitness = btnWitness;
        this.conViewYourMedicalWill = conViewYourMedicalWill;
        this.flParentPrimaryDecision = flParentPrimaryDecision;
        this.flParentSecondaryDecisionMakerDecision = flParentSecondaryDecisionMakerDecision;
        this.imgCreate = imgCreate;
        this.ivNoData = ivNoData;
        this.layoutRecycler = layoutRecycler;
        this.llNoData = llNoData;
        this.nestedParent = nestedParent;
        this.rvDecisionMakerIAm = rvDecisionMakerIAm;
        this.tvDataNotFound = tvDataNotFound;
        this.tvDecisionMakerIAm = tvDecisionMakerIAm;
        this.tvDownloadMedicalWill = tvDownloadMedicalWill;
        this.tvLastUpdatedOn = tvLastUpdatedOn;
        this.tvLastUpdatedOnDate = tvLastUpdatedOnDate;
        this.tvTitleDecisionMaker = tvTitleDecisionMaker;
        this.tvViewMedicalWill = tvViewMedicalWill;
        this.tvViewOwnMedicalView = tvViewOwnMedicalView;
        this.viewBlank = viewBlank;
        this.viewMedicalWill = viewMedicalWill;
    }

}
