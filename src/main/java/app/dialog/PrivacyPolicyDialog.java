/*
 * Builds and immediately shows a full-width, non-cancelable consent dialog. Its text has the app
 * name filled in, and its bracketed agreement and policy titles become blue clickable links. The
 * agree and exit buttons get AgreeClickListener and ExitClickListener, and the two span kinds open
 * WebViewActivity. All of these read this object's public context, callback and dialog fields, so
 * those fields must stay set. The listeners and OpenHomeTask cast callback to
 * SplashActivityHolder.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.callback.PolicyCallback;

import com.lannenex.mianfei.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 隐私协议
 *
 */
public class PrivacyPolicyDialog {
	public PolicyCallback callback;
	public Context context;
	public Dialog dialog;
	public View view;

	public PrivacyPolicyDialog(Context context, PolicyCallback callback) {
		this.callback = callback;
		this.context = context;

		dialog = new Dialog(this.context, R.style.Public_Dialog);

		LayoutInflater inflater = LayoutInflater.from(this.context);
		view = inflater.inflate(R.layout.dialog_privacy_policy, null);
		Window window = dialog.getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);

		TextView tvTitle = view.findViewById(R.id.tv_title);
		TextView tvUserAgreement = view.findViewById(R.id.tv_user_agreement);
		// Every literal app_name in the layout's agreement text is replaced by the app_name string
		// resource before spans are computed, so the match offsets below refer to the substituted
		// text.
		tvUserAgreement.setText(tvUserAgreement.getText().toString().replaceAll("app_name",context.getResources().getString(R.string.app_name)));
		// The title gets the same substitution in its own text.
		tvTitle.setText(tvTitle.getText().toString().replaceAll("app_name",context.getResources().getString(R.string.app_name)));

		view.findViewById(R.id.btn_agree).setOnClickListener(new AgreeClickListener(this));
		view.findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this));

		dialog.show();
		dialog.setContentView(view);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		// Both loops add spans to this one SpannableString, so the last setText carries both link
		// kinds. For example, in the text 阅读《用户协议》 the match runs from 2 to 8 and gets a click
		// span plus a blue color span.
		String content = tvUserAgreement.getText().toString();
		SpannableString spannable = new SpannableString(content);
		String regexUserAgreement = "《用户协议》";
		Matcher matcherUserAgreement = Pattern.compile(regexUserAgreement).matcher(content);
		while (matcherUserAgreement.find()) {
			spannable.setSpan(new UserAgreementSpan(this), matcherUserAgreement.start(), matcherUserAgreement.end(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)),
					matcherUserAgreement.start(), matcherUserAgreement.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			// Text and movement method are set only inside the loops, so text with no bracketed
			// title stays plain and untappable; with several matches the same assignment just
			// repeats.
			tvUserAgreement.setText(spannable);
			tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
		}

		String regexPrivacyPolicy = "《隐私政策》";
		Matcher matcherPrivacyPolicy = Pattern.compile(regexPrivacyPolicy).matcher(content);
		// This matcher scans the same content string as the first, so its offsets line up with the
		// spannable even after the first loop added spans.
		while (matcherPrivacyPolicy.find()) {
			spannable.setSpan(new PrivacyPolicySpan(this), matcherPrivacyPolicy.start(), matcherPrivacyPolicy.end(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)),
					matcherPrivacyPolicy.start(), matcherPrivacyPolicy.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			tvUserAgreement.setText(spannable);
			tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}
}
