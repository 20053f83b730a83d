/*
 * Shows the GIF images found in the device's shared media store as a two-column grid, or one of
 * two placeholder panels when the grid would be empty. The view binding is built lazily on the
 * first getBinding call, which onCreate makes before anything else touches the views. onCreate
 * then checks the read permission for the running Android version. If it is granted, onCreate
 * calls loadGifPaths and passes the resulting paths to the adapter. In every branch, exactly one
 * of the recycler view, noanimationlayout and nofilesfound is made visible, and the other two are
 * hidden.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import kotlin.Lazy;

import android.Manifest;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemBinding;
import app.callbacks.MixedClickListener;
import app.callbacks.ViewClickListener;

import kotlin.collections.CollectionsKt;

import utils.MyAnimationsAdapter;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

public final class MyAnimationsActivity extends AppCompatActivity {
    /**
     * Inflates activity_my_animations without a parent and looks up each required child in a fixed
     * order. `id` always holds the view currently being checked, so the exception message names
     * the first missing one. For example, if importBtn is absent, `id` is R.id.importBtn when the
     * lookup fails. Several views are only checked for presence and are not kept.
     */
    public final Lazy binding = LazyKt.lazy(new Function0<>() {
        @Override // kotlin.jvm.functions.Function0
        public final ListItemBinding invoke() {
            View inflate = getLayoutInflater().inflate(R.layout.activity_my_animations, null, false);
            int id = R.id.backpressBtn;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backpressBtn);
            if (imageView != null) {
                id = R.id.constraintLayout8;
                if (ViewBindings.findChildViewById(inflate, R.id.constraintLayout8) != null) {
                    id = R.id.imageView17;
                    if (ViewBindings.findChildViewById(inflate, R.id.imageView17) != null) {
                        id = R.id.imageView46;
                        if (ViewBindings.findChildViewById(inflate, R.id.imageView46) != null) {
                            id = R.id.importBtn;
                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.importBtn);
                            if (materialCardView != null) {
                                id = R.id.noanimationlayout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.noanimationlayout);
                                if (constraintLayout != null) {
                                    id = R.id.nofilesfound;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.nofilesfound);
                                    if (constraintLayout2 != null) {
                                        id = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                        if (recyclerView != null) {
                                            id = R.id.textView61;
                                            if (ViewBindings.findChildViewById(inflate, R.id.textView61) != null) {
                                                id = R.id.textView62;
                                                if (ViewBindings.findChildViewById(inflate, R.id.textView62) != null) {
                                                    id = R.id.textView64;
                                                    if (ViewBindings.findChildViewById(inflate, R.id.textView64) != null) {
                                                        id = R.id.textView65;
                                                        if (ViewBindings.findChildViewById(inflate, R.id.textView65) != null) {
                                                            // Only the root, cast to ConstraintLayout, and five
                                                            // children are stored in the binding. The other
                                                            // views checked above cannot be reached through it.
                                                            return new ListItemBinding((ConstraintLayout) inflate, imageView, materialCardView, constraintLayout, constraintLayout2, recyclerView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    });

    /**
     * Starts as an empty list so the field is never null before onCreate replaces it with loaded
     * paths.
     */
    public List<String> animationPaths = CollectionsKt.emptyList();
    /**
     * Null until onCreate assigns it. The later null checks read this field rather than a local
     * copy.
     */
    public MyAnimationsAdapter adapter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call runs the lazy inflation, and its root becomes the activity's
        // content.
        setContentView(getBinding().rootView);

        PreferenceManager.getDefaultSharedPreferences(this);
               adapter = new MyAnimationsAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        // A span count of 2 lays items out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);

        boolean hasPermission;
        // API 33 and later checks READ_MEDIA_IMAGES; older versions check WRITE_EXTERNAL_STORAGE.
        // A result of 0 is PackageManager.PERMISSION_GRANTED. The permission is only checked here,
        // never requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == 0;
        } else {
            hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0;
        }

        if (hasPermission) {
            animationPaths = loadGifPaths();
            // Permission is granted but no GIFs were found, so only the nofilesfound panel is
            // shown.
            if (animationPaths.isEmpty()) {
                if (getBinding() != null) {
                    View recyclerViewView = getBinding().recyclerView;
                    if (recyclerViewView != null) recyclerViewView.setVisibility(View.GONE);
                }
                if (getBinding() != null) {
                    View permissionLayout = getBinding().noanimationlayout;
                    if (permissionLayout != null) permissionLayout.setVisibility(View.GONE);
                }
                if (getBinding() != null) {
                    View noFilesLayout = getBinding().nofilesfound;
                    if (noFilesLayout != null) noFilesLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // With at least one path, the grid is shown and both placeholder panels are hidden
                // before the adapter gets its data.
                if (getBinding() != null) {
                    View recyclerViewView = getBinding().recyclerView;
                    if (recyclerViewView != null) recyclerViewView.setVisibility(View.VISIBLE);
                }
                if (getBinding() != null) {
                    View permissionLayout = getBinding().noanimationlayout;
                    if (permissionLayout != null) permissionLayout.setVisibility(View.GONE);
                }
                if (getBinding() != null) {
                    View noFilesLayout = getBinding().nofilesfound;
                    if (noFilesLayout != null) noFilesLayout.setVisibility(View.GONE);
                }

                MyAnimationsAdapter adapter = this.adapter;
                // The adapter receives this activity along with the same list stored in
                // animationPaths. notifyDataSetChanged then rebinds every visible cell.
                if (adapter != null) adapter.setItems(this, animationPaths);
                if (this.adapter != null) this.adapter.notifyDataSetChanged();
            }

        } else {
            // Without permission, the grid stays empty and only noanimationlayout is shown.
            if (getBinding() != null) {
                View recyclerViewView = getBinding().recyclerView;
                if (recyclerViewView != null) recyclerViewView.setVisibility(View.GONE);
            }
            if (getBinding() != null) {
                View permissionLayout = getBinding().noanimationlayout;
                if (permissionLayout != null) permissionLayout.setVisibility(View.VISIBLE);
            }
            if (getBinding() != null) {
                View noFilesLayout = getBinding().nofilesfound;
                if (noFilesLayout != null) noFilesLayout.setVisibility(View.GONE);
            }
        }

        // Both listeners are attached after the branches, so they are set whatever the permission
        // state. Each is constructed with this activity and an integer argument.
        getBinding().importBtn.setOnClickListener(new MixedClickListener(this, 5));
        getBinding().backpressBtn.setOnClickListener(new ViewClickListener(this, 6));
    }

    /**
     * The first call runs the lazy initializer, and every later call returns that same binding
     * instance.
     */
    public final ListItemBinding getBinding() {
        return (ListItemBinding) binding.getValue();
    }

    /**
     * Queries external images whose MIME type is image/gif, newest first by DATE_ADDED, and
     * collects the DATA column of each row in cursor order. For example, three matching rows give
     * a three-element list, with the most recently added file first. If the query returns a null
     * cursor, the method returns an empty list.
     */
    public final ArrayList<String> loadGifPaths() {

        ArrayList<String> gifPaths = new ArrayList<>();
        final String MEDIA_TYPE = "image/gif";

        String[] projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        // The MIME type is passed as a bound selection argument that fills the ? placeholder, not
        // written into the selection text.
        String selection = MediaStore.Images.Media.MIME_TYPE + " = ?";
        String[] selectionArgs = new String[]{MEDIA_TYPE};
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

        // try-with-resources closes the cursor on normal exit and when an exception is thrown
        // inside the loop.
        try (Cursor cursor = getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder)) {
            if (cursor != null) {
                // Column indexes are resolved once before the loop. getColumnIndexOrThrow throws
                // IllegalArgumentException if either column is absent from the result.
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    String path = cursor.getString(dataColumn);
                    // A row with a null path throws NullPointerException, which ends the whole
                    // load instead of skipping that row.
                    Objects.requireNonNull(path);
                    gifPaths.add(path);
                }
            }
        }
        return gifPaths;
    }
}
