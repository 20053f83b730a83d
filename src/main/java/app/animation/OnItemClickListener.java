package app.animation;

public interface OnItemClickListener {
    void onAnimationClicked(int drawable);

    void onItemClick(int drawable);
}
