/*
 * Shows a consent dialog whose notice text has two clickable ranges that open web pages, and
 * passes the user's agree or decline choice to a listener. onCreateView builds the text, the spans
 * and the button handlers. onStart then sizes, centers and dims the window. Both show and dismiss
 * use the forms that allow state loss, so they do not throw after the host has saved its state.
 */
package org.cocos2dx.javascript;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.xhykj.zsdtzGame.R;

import java.lang.reflect.Field;

public class Option_isFirst extends DialogFragment {
    final String TAG = "测试PayDialog";//Tag
    private View contentView;

    private Button button_ok; // “同意”按钮

    private Button button_nook; // “不同意”按钮

    private TextView tv_msg; // 提示信息


    @Override
    public void dismiss() {
        // Closing goes through the state-loss variant, so dismissing after the host saved its
        // state does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 渲染视图
        contentView = inflater.inflate(R.layout.set_optionisfirst, container);
        tv_msg=contentView.findViewById(R.id.Text_yisi);
        // The span offsets below index into this exact string. The first bracketed title starts at
        // index 47, after the space, so 47 to 53 covers its six characters. The joining character
        // sits at 53, and 54 to 60 covers the second title. Any edit before them shifts both
        // ranges.
        tv_msg.setText("欢迎进入《知识大挑战》，我们非常重视您的个人信息和隐私保护。在您使用游戏服务之前，请仔细阅读 《隐私政策》和《用户协议》。我们将按照您同意的条款使用您的个人信息，以便为您提供服务。\n如您同意此政策，请点击“同意”并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全   ");
        button_ok=contentView.findViewById(R.id.myok);
        button_nook=contentView.findViewById(R.id.mynook);


        //设置链接

        SpannableStringBuilder span = new SpannableStringBuilder(tv_msg.getText());
//设置点击事件并把TextView的默认点击事件改为 LinkMovementMethod
        tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
//设置范围，并且设置样式和点击事件
        span.setSpan(new ClickableSpan(){
            // Clicking the first range opens the privacy page in whatever app handles the URI.
            @Override
            public void onClick(View widget) {
                // 处理点击事件
                Log.d("onClick_test", "onClick1: ");
                Uri uri = Uri.parse("http://www.studio-site.example/privacy.html");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Not calling super skips the default link styling, so the range shows in this
                // gold color with no underline.
                textPaint.setColor(Color.parseColor("#C89C3C"));
            }

        }, 47, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Second link, over the agreement title at the end-exclusive range 54 to 60.
        span.setSpan(new ClickableSpan(){
            @Override
            public void onClick(View widget) {
                // 处理点击事件
                Log.d("onClick_test", "onClick2: ");
                Uri uri = Uri.parse("http://www.studio-site.example/agreement.html");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(Color.parseColor("#C89C3C"));
            }

        }, 54, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Replaces the plain text with the spanned copy. Without this step the ranges would not be
        // clickable.
        tv_msg.setText(span);
        // A fully transparent highlight hides the background flash drawn on a link while it is
        // pressed.
        tv_msg.setHighlightColor(Color.parseColor("#00ffffff"));


        button_nook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readUserInput(false);
            }
        });

        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                readUserInput(true); // 将输入传回

            }
        });

        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置dialog宽高等参数
        Window window = getDialog().getWindow();
        if (window != null) {

            // 设置背景颜色及透明度
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // This later call replaces the white drawable, so the window background ends up
            // transparent.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // 给dialog设置宽高、位置等属性~
            WindowManager.LayoutParams lp = window.getAttributes();
            // 设置窗口外的背景透明度
            lp.dimAmount = 0.8f;
            // 设置窗口位置
            lp.gravity = Gravity.CENTER;
            // 设置窗口宽度
            lp.width = 550;
            // 设置窗口高度为包裹内容
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 设置窗口进入和退出动画效果
            lp.windowAnimations = R.style.BottomDialogAnimation;
            // Changes to lp take effect only once they are written back here. Width 550 is in raw
            // pixels, so its physical size varies with screen density.
            window.setAttributes(lp);
        }
    }

    /** 下面是自定义监听器的实现，当外层Activity关心输入事件时，可实现自定义监听器 */
    public OnDialogListener listener;

    public void readUserInput(boolean isAgree) {
        // With no listener set, a button press is silently ignored, and neither button dismisses
        // the dialog here.
        if (listener != null) {
            listener.onDialogInput(isAgree);
        }
    }

    public interface OnDialogListener {
        public void onDialogInput(boolean isAgree);
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    /**
     * 兼容 v4，显示dialog时以允许状态丢失的方式提交
     */

    @Override
    public void show(FragmentManager manager, String tag) {
        // If the support class or its fields are absent, the exception is only printed and the
        // fragment transaction below still runs.
        try {
            // 反射v4的DialogFragment类
            Class<?> clazz = Class.forName("android.support.v4.app.DialogFragment");
            // 创建对象
            Object instance = clazz.getConstructor().newInstance();
            // mDismissed字段，并赋值为false
            Field dismissed = clazz.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(instance, false);
            // mShownByMe字段，并赋值为false，这两个字段都在DialogFragment中
            Field shownByMe = clazz.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(instance, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // The add is queued and runs with the host's pending transactions, not immediately.
        ft.commitAllowingStateLoss();
    }

}
