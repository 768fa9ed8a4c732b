/*
 * Wraps the pay screen layout, which has a LinearLayout root. It holds typed references to a buy
 * button, two text views, and the nested pay-channel and title-bar bindings. Either inflate
 * overload loads the layout and passes the root to bind. bind looks up every required child and
 * throws at the first one absent, and code that already holds the view can call bind directly. All
 * fields are final and set once, so one binding object always refers to one fixed view tree.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityPsyTestPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  /**
   * Nested binding built from the included pay-channel view, not a plain view reference.
   */
  @NonNull
  public final LlPayChannelBinding layoutPayChannel;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final TextView tvGuardSelectCoin;

  @NonNull
  public final TextView tvGuardSelectTitle;

  private ActivityPsyTestPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull LlPayChannelBinding layoutPayChannel, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull TextView tvGuardSelectCoin, @NonNull TextView tvGuardSelectTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.layoutPayChannel = layoutPayChannel;
    this.layoutTitle = layoutTitle;
    this.tvGuardSelectCoin = tvGuardSelectCoin;
    this.tvGuardSelectTitle = tvGuardSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsyTestPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters, and attaching is done here by
   * hand. So attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityPsyTestPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_psy_test_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsyTestPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id set to the first
    // view not found. For example, with btn_buy present but layout_pay_channel absent, the message
    // names layout_pay_channel and LlPayChannelBinding.bind is never reached.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.layout_pay_channel;
      View layoutPayChannel = rootView.findViewById(id);
      if (layoutPayChannel == null) {
        break missingId;
      }
      LlPayChannelBinding binding_layoutPayChannel = LlPayChannelBinding.bind(layoutPayChannel);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.tv_guard_select_coin;
      TextView tvGuardSelectCoin = rootView.findViewById(id);
      if (tvGuardSelectCoin == null) {
        break missingId;
      }

      id = R.id.tv_guard_select_title;
      TextView tvGuardSelectTitle = rootView.findViewById(id);
      if (tvGuardSelectTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityPsyTestPayBinding((LinearLayout) rootView, btnBuy, binding_layoutPayChannel,
          binding_layoutTitle, tvGuardSelectCoin, tvGuardSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
