/*
 * Groups final references to one screen's views under a ConstraintLayout root. These cover a back
 * button, a list with a search input, a selected flag and language label, a next button, and
 * native ad templates with large and small containers and skeleton placeholders. The class only
 * stores what its constructor receives; nothing here looks views up or checks them.
 */
package app.binding;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.ads.nativetemplates.TemplateViewCustomized;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class HomeContentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backpressBtn;

  /**
   * Typed TemplateViewCustomized, unlike smallTemplate, so that class's methods are reachable
   * through this field without a cast.
   */
  @NonNull
  public final TemplateViewCustomized adTemplate;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final ConstraintLayout nativeContainerLarge;

  @NonNull
  public final ConstraintLayout nativeContainerSmall;

  @NonNull
  public final MaterialCardView nextBtn;

  @NonNull
  public final TextView nextBtnText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView selectedFlag;

  @NonNull
  public final TextView selectedLanguage;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayout;

  @NonNull
  public final SkeletonRelativeLayout skeletonLayoutSmall;

  @NonNull
  public final TemplateView smallTemplate;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * Arguments are stored in parameter order. Several share a type: the root and three containers
   * are ConstraintLayout, and there are two ImageViews, two TextViews and two skeleton layouts. A
   * swapped argument in any of these groups compiles and binds the wrong view.
   */
  public HomeContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backpressBtn,
      @NonNull TemplateViewCustomized adTemplate, @NonNull ConstraintLayout nativeContainer,
      @NonNull ConstraintLayout nativeContainerLarge, @NonNull ConstraintLayout nativeContainerSmall,
      @NonNull MaterialCardView nextBtn, @NonNull TextView nextBtnText,
      @NonNull RecyclerView itemList, @NonNull ImageView selectedFlag,
      @NonNull TextView selectedLanguage, @NonNull SkeletonRelativeLayout skeletonLayout,
      @NonNull SkeletonRelativeLayout skeletonLayoutSmall, @NonNull TemplateView smallTemplate,
      @NonNull TextInputEditText searchInput) {
    this.rootView = rootView;
    this.backpressBtn = backpressBtn;
    this.adTemplate = adTemplate;
    this.nativeContainer = nativeContainer;
    this.nativeContainerLarge = nativeContainerLarge;
    this.nativeContainerSmall = nativeContainerSmall;
    this.nextBtn = nextBtn;
    this.nextBtnText = nextBtnText;
    this.itemList = itemList;
    this.selectedFlag = selectedFlag;
    this.selectedLanguage = selectedLanguage;
    this.skeletonLayout = skeletonLayout;
    this.skeletonLayoutSmall = skeletonLayoutSmall;
    this.smallTemplate = smallTemplate;
    this.searchInput = searchInput;
  }
}
