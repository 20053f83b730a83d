// Stand-in: GuideView of the showcase library (smartdevelop.ir.eram.showcaseviewlib), which no registry here serves.
// WallpaperScrollListener shows one over the refresh icon the first time the wallpaper list reaches its end: show()
// lays an overlay over the activity that dims all but the target, points at it and shows a box with the title and
// content text; a tap dismisses it as the dismiss type says. The three fields hold the library's enum values as plain ints (ordinal + 1): gravity (1 auto: the box ends at the target's right edge, 2 center: the box is centred
// on the target), dismissType (1 outside the box, 2 anywhere, 3 on the target, which is then clicked, 4 on the box,
// 5 outside both), pointerType (1 circle, 2 arrow, 3 none).
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GuideView extends FrameLayout {
    public int gravity;
    public int dismissType;
    public int pointerType;

    private final View target;
    private final LinearLayout box;
    private final TextView title;
    private final TextView content;
    private final Rect targetRect = new Rect();
    private final Paint dimPaint = new Paint();
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final float density;
    private float pointerFromY;
    private float pointerToY;

    public GuideView(Context context, View target) {
        super(context);
        this.target = target;
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        dimPaint.setColor(0xB3000000);
        pointerPaint.setColor(Color.WHITE);
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStrokeWidth(2 * density);
        int padding = (int) (12 * density);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        content = new TextView(context);
        content.setTextColor(Color.DKGRAY);
        box.addView(title);
        box.addView(content);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = (int) (16 * density);
        params.setMargins(margin, 0, margin, 0);
        addView(box, params);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setContentText(String text) {
        content.setText(text);
    }

    public void setTitleTextSize(int size) {
        title.setTextSize(size);
    }

    public void setContentTextSize(int size) {
        content.setTextSize(size);
    }

    /**
     * Adds the overlay to the activity's decor view at once, with no fade-in, whereas the
     * library's show() animates the overlay in.
     */
    public void show() {
        ViewGroup decorView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] own = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(own);
        target.getLocationOnScreen(at);
        targetRect.set(at[0] - own[0], at[1] - own[1], at[0] - own[0] + target.getWidth(), at[1] - own[1] + target.getHeight());
        float boxX = gravity == 2 ? targetRect.centerX() - box.getWidth() / 2f : targetRect.right - box.getWidth();
        float gap = 24 * density;
        boolean below = targetRect.bottom + gap + box.getHeight() <= getHeight();
        pointerFromY = below ? targetRect.bottom : targetRect.top;
        pointerToY = below ? targetRect.bottom + gap : targetRect.top - gap;
        box.setX(Math.max(0, Math.min(boxX, getWidth() - box.getWidth())));
        box.setY(below ? pointerToY : pointerToY - box.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), targetRect.top, dimPaint);
        canvas.drawRect(0, targetRect.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, targetRect.top, targetRect.left, targetRect.bottom, dimPaint);
        canvas.drawRect(targetRect.right, targetRect.top, getWidth(), targetRect.bottom, dimPaint);
        if (pointerType == 3) {
            return;
        }
        float x = targetRect.centerX();
        float r = 4 * density;
        float direction = Math.signum(pointerToY - pointerFromY);
        canvas.drawLine(x, pointerFromY, x, pointerToY, pointerPaint);
        if (pointerType == 1) {
            canvas.drawCircle(x, pointerFromY + direction * r, r, pointerPaint);
        } else if (pointerType == 2) {
            arrow.reset();
            arrow.moveTo(x - r, pointerFromY + direction * 2 * r);
            arrow.lineTo(x, pointerFromY);
            arrow.lineTo(x + r, pointerFromY + direction * 2 * r);
            canvas.drawPath(arrow, pointerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float touchX = event.getX();
        float touchY = event.getY();
        boolean onTarget = targetRect.contains((int) touchX, (int) touchY);
        boolean onBox = touchX >= box.getX() && touchX <= box.getX() + box.getWidth() && touchY >= box.getY() && touchY <= box.getY() + box.getHeight();
        boolean dismiss;
        switch (dismissType) {
            case 1:
                dismiss = !onBox;
                break;
            case 2:
                dismiss = true;
                break;
            case 3:
                dismiss = onTarget;
                break;
            case 4:
                dismiss = onBox;
                break;
            default:
                dismiss = !onBox && !onTarget;
                break;
        }
        if (dismiss) {
            ((ViewGroup) getParent()).removeView(this);
            if (dismissType == 3) {
                target.performClick();
            }
        }
        return true;
    }
}
