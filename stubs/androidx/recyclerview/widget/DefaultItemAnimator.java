// Stand-in for AndroidX's DefaultItemAnimator: the stand-in RecyclerView shows changes without animation.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
