package app.animation;

public interface OnItemClickListener {
    void onAnimationClicked(int drawable);
}
