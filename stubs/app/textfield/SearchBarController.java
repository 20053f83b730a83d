// Stand-in: a Material internal as TargetActionRunnable's library half names it (a component that posts
// setExpanded(true), most likely on its AppBarLayout; not pinned down). Nothing in the app constructs one.
package app.textfield;

public abstract class SearchBarController {
    public abstract void setExpanded(boolean expanded);
}
