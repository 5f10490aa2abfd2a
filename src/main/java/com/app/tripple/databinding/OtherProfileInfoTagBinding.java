/*
 * Holds typed references to the 28 views of one layout: ten TextViews, four RecyclerViews, a
 * ChipGroup, and four groups (Charity, Health, Memory, Mentorship), each made of a
 * ConstraintLayout, an ImageView and a badge TextView. The implementing subclass looks the views
 * up and passes them in, and the base class keeps them as final fields. No variables or observed
 * fields are declared, so all content is set by callers through these references.
 */
package com.app.tripple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public abstract class OtherProfileInfoTagBinding extends ViewDataBinding {

    @NonNull
    public final TextView bookmarkCharities;

    /**
     * One of four RecyclerViews here, with connectionsLists, experienceLists and locationsLists.
     * Nothing in the binding sets an adapter or layout manager on them, so the caller must do so
     * before they show items.
     */
    @NonNull
    public final RecyclerView charitiesLists;

    @NonNull
    public final TextView connections;

    @NonNull
    public final RecyclerView connectionsLists;

    @NonNull
    public final RecyclerView experienceLists;

    @NonNull
    public final LinearLayoutCompat experienceLocations;

    /**
     * The Charity, Health, Memory and Mentorship fields come in sets of a layoutX container, an
     * imgX image and a txtXBadge text; layoutAchievement pairs only with txtMyAchievement.
     */
    @NonNull
    public final ImageView imgCharity;

    @NonNull
    public final ImageView imgHealth;

    @NonNull
    public final ImageView imgMemory;

    @NonNull
    public final ImageView imgMentorship;

    @NonNull
    public final ConstraintLayout layoutAchievement;

    @NonNull
    public final ConstraintLayout layoutCharity;

    @NonNull
    public final ConstraintLayout layoutHealth;

    @NonNull
    public final ConstraintLayout layoutMemory;

    @NonNull
    public final ConstraintLayout layoutMentorship;

    @NonNull
    public final LinearLayoutCompat llExperience;

    @NonNull
    public final LinearLayoutCompat llLocations;

    @NonNull
    public final RecyclerView locationsLists;

    /**
     * A ChipGroup, not a TextView, so TextView methods such as setText do not apply to it.
     */
    @NonNull
    public final ChipGroup tvBasicInfo;

    /**
     * Typed as AppCompatTextView, a TextView subclass, while the other text fields are plain
     * TextView.
     */
    @NonNull
    public final AppCompatTextView tvEmptyConnection;

    @NonNull
    public final TextView tvNoBookmarkedCharities;

    @NonNull
    public final TextView txtCharityBadge;

    @NonNull
    public final TextView txtHealthBadge;

    @NonNull
    public final TextView txtMemoryBadge;

    @NonNull
    public final TextView txtMentorshipBadge;

    @NonNull
    public final TextView txtMyAchievement;

    @NonNull
    public final TextView viewAll;

    @NonNull
    public final TextView viewAll2;

    /**
     * Parameters follow alphabetical field order, not the layout slot order. Many share a type
     * (ten TextViews, five ConstraintLayouts, four RecyclerViews, four ImageViews), so swapping
     * two same-typed arguments still compiles but wires the wrong view.
     */
    public OtherProfileInfoTagBinding(Object _bindingComponent, View _root
        , TextView bookmarkCharities, RecyclerView charitiesLists, TextView connections
        , RecyclerView connectionsLists, RecyclerView experienceLists
        , LinearLayoutCompat experienceLocations, ImageView imgCharity, ImageView imgHealth
        , ImageView imgMemory, ImageView imgMentorship, ConstraintLayout layoutAchievement
        , ConstraintLayout layoutCharity, ConstraintLayout layoutHealth
        , ConstraintLayout layoutMemory, ConstraintLayout layoutMentorship
        , LinearLayoutCompat llExperience, LinearLayoutCompat llLocations
        , RecyclerView locationsLists, ChipGroup tvBasicInfo, AppCompatTextView tvEmptyConnection
        , TextView tvNoBookmarkedCharities, TextView txtCharityBadge, TextView txtHealthBadge
        , TextView txtMemoryBadge, TextView txtMentorshipBadge, TextView txtMyAchievement
        , TextView viewAll, TextView viewAll2) {
        // The last argument is the count of locally observed fields; it is 0 here, as the binding
        // registers none.
        super(_bindingComponent, _root, 0);
        this.bookmarkCharities = bookmarkCharities;
        this.charitiesLists = charitiesLists;
        this.connections = connections;
        this.connectionsLists = connectionsLists;
        this.experienceLists = experienceLists;
        this.experienceLocations = experienceLocations;
        this.imgCharity = imgCharity;
        this.imgHealth = imgHealth;
        this.imgMemory = imgMemory;
        this.imgMentorship = imgMentorship;
        this.layoutAchievement = layoutAchievement;
        this.layoutCharity = layoutCharity;
        this.layoutHealth = layoutHealth;
        this.layoutMemory = layoutMemory;
        this.layoutMentorship = layoutMentorship;
        this.llExperience = llExperience;
        this.llLocations = llLocations;
        this.locationsLists = locationsLists;
        this.tvBasicInfo = tvBasicInfo;
        this.tvEmptyConnection = tvEmptyConnection;
        this.tvNoBookmarkedCharities = tvNoBookmarkedCharities;
        this.txtCharityBadge = txtCharityBadge;
        this.txtHealthBadge = txtHealthBadge;
        this.txtMemoryBadge = txtMemoryBadge;
        this.txtMentorshipBadge = txtMentorshipBadge;
        this.txtMyAchievement = txtMyAchievement;
        this.viewAll = viewAll;
        this.viewAll2 = viewAll2;
    }

}
