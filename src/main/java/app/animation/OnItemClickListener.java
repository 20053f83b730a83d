/*
 * Callback contract the animation adapter uses to report animation taps.
 */
package app.animation;

public interface OnItemClickListener {
    void onAnimationClicked(int animationId);

    void onItemClick(int animationId);
}
