package app.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class ListItemBinding {
  @NonNull
  public final ConstraintLayout rootView;
  public final ConstraintLayout root;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout leftPanel;
  public final ConstraintLayout loadingView;

  @NonNull
  public final ConstraintLayout rightPanel;
  public final ConstraintLayout emptyView;

  @NonNull
  public final RecyclerView itemList;
  public final RecyclerView listView;

  public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout leftPanel,
      @NonNull ConstraintLayout rightPanel, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.root = this.rootView;
    this.avatarImage = avatarImage;
    this.cardView = cardView;
    this.leftPanel = leftPanel;
    this.loadingView = this.leftPanel;
    this.rightPanel = rightPanel;
    this.emptyView = this.rightPanel;
    this.itemList = itemList;
    this.listView = this.itemList;
  }
}
