/*
 * Handles taps for many screens. The constructor stores a target object and an int, and onClick
 * casts target to the screen type that int expects, then acts on it. Actions include closing or
 * backing out of screens, starting other activities after setting static fields beforehand,
 * toggling a feedback checkbox, revealing ad layouts, and gating navigation behind interstitial ad
 * counters shared through static fields. Every branch first rejects a null target with a
 * NullPointerException via Kotlin's parameter check.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.AnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.BatteryAlarmAnimationActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.ExploreActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FeedbackActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenAnimationPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.FullScreenWallpaperPreviewActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.InAppPurchaseActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MainActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.MyAnimationsActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities.SplashActivity;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.ChargingHistoryFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.HomeFragment;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.SettingsFragment;
import app.interstitial.InterstitialAdManager;
import app.billing.AppHelpers;
import app.config.RemoteConfig;
import counters.AdCounters;
import app.ads.HomeDialogRunnableD;
import fragments.PreviewFragment;
import app.animation.HandlerProvider;
import app.binding.DashboardBinding;
import app.binding.ExploreBinding;
import app.binding.LoadingBinding;
import app.binding.MainActivityBinding;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

// One click listener shared by several screens; kind selects the action.
public final class ViewClickListener implements android.view.View.OnClickListener
{
	/**
	 * Case key for onClick; 0 to 9 pick a specific screen, and any other value is treated as the
	 * settings fragment.
	 */
	public final int kind;
	/**
	 * Screen instance cast inside onClick; it must match the type its kind expects, or the cast
	 * throws ClassCastException on click.
	 */
	public final Object target;

	@Override
    public final void onClick( android.view.View view )
	{
		switch ( this.kind )
		{
			case 0:
				{
					AnimationPreviewActivity activity = ( AnimationPreviewActivity ) this.target;

							Intrinsics.checkNotNullParameter(activity, "this$0");
							// The source is written to a static field before startActivity, so it
							// is already in place when the feedback screen starts.
							FeedbackActivity.source = "rateus";
							activity.startActivity(new Intent(activity, FeedbackActivity.class));
							SplashActivity.consentFlowReady = false;
							Dialog dialog = activity.dialog;
							if (dialog != null) {
								dialog.dismiss();
							}
				return;
				}



			case 1:
				{
					BatteryAlarmAnimationActivity activity = ( BatteryAlarmAnimationActivity ) this.target;
					Intrinsics.checkNotNullParameter( activity, "this$0" );
					activity.onBackPressed();
					return;
				}

			case 2:
				{
					ExploreActivity activity = ( ExploreActivity ) this.target;
					Intrinsics.checkNotNullParameter( activity, "this$0" );
					ExploreBinding exploreBinding = activity.binding;
					// Nothing happens when the binding or the check image is missing.
					if ( exploreBinding != null )
					{
						final android.widget.ImageView imageView = exploreBinding.charWallpaperCheck;
						if ( imageView != null )
						{
							activity.handleImageClick( imageView );
						}
					}
					return;
				}
			case 3:
				{
					FeedbackActivity activity = ( FeedbackActivity ) this.target;
					Intrinsics.checkNotNullParameter( activity, "this$0" );

					// Toggles the no-problem option, keeping selectedCount, the checkbox image and
					// the reason text in step with noProblemChecked.
					if ( !activity.noProblemChecked )
					{
						activity.noProblemChecked = true;
						activity.selectedCount = activity.selectedCount + 1;
						activity.updateSubmitButton();
						activity.getBinding().noProblemCheck.setImageResource( R.drawable.ic_checkboxchecked );
						activity.reasonBuilder.append( activity.getString( R.string.i_didn_t_find_any_problem ) ).append( "\n" );
					}
					else
					{
						activity.noProblemChecked = false;
						activity.selectedCount = activity.selectedCount - 1;
						activity.updateSubmitButton();
						activity.getBinding().noProblemCheck.setImageResource( R.drawable.ic_checkboxuncheked );
						final String text = activity.getString( R.string.i_didn_t_find_any_problem );
						Intrinsics.checkNotNullExpressionValue( text, "getString(...)" );
						// Removal undoes the append above: replace drops the text and deleteCharAt
						// drops the newline that followed it, e.g. A\nT\nB\n with T at index 2
						// becomes A\nB\n; an absent text leaves the builder unchanged.
						final int index = activity.reasonBuilder.indexOf( text );
						if ( index != -1 )
						{
							activity.reasonBuilder.replace( index, text.length() + index, "" );
							activity.reasonBuilder.deleteCharAt( index );
						}
					}
					return;
				}
			case 4:
				{
					InAppPurchaseActivity activity = ( InAppPurchaseActivity ) this.target;
					Intrinsics.checkNotNullParameter( activity, "this$0" );
					activity.finish();
					return;
				}
			case 5:
				{
					MainActivity activity = ( MainActivity ) this.target;
					Intrinsics.checkNotNullParameter( activity, "this$0" );
					// Closes the prompt and records in a static flag that it was dismissed.
					Dialog dialog = activity.promptDialog;
					if ( dialog != null )
					{
						dialog.dismiss();
					}

					MainActivity.promptDismissed = true;
					// A pending home ad is revealed through HomeFragment's static binding; this is
					// skipped when that binding or its layout is null.
					if ( HomeFragment.adPending )
					{
						LoadingBinding loadingBinding = HomeFragment.binding;
						android.view.View overlay = null;
						if ( loadingBinding != null )
						{
							overlay = loadingBinding.nativeAdLayout;
						}
						if ( overlay != null )
						{
							overlay.setVisibility( android.view.View.VISIBLE );
						}
					}
					boolean usenativead = false;
					final RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
					if ( remoteConfig != null )
					{
						final RemoteDetailSettings settings = remoteConfig.bottomNavigationBanner;

						if ( settings != null )
						{
							if ( settings.getValue() )
							{
								usenativead = true;
							}
						}
					}

					// The banner row is shown only when remote config exists, its
					// bottomNavigationBanner value is true and interstitials are not disabled;
					// otherwise its visibility is left as it was.
					if ( usenativead && !SplashActivity.interstitialDisabled )
					{
						final MainActivityBinding mainActivityBinding = activity.getBinding();
						if ( mainActivityBinding != null )
						{
							final android.view.ViewGroup viewGroup = mainActivityBinding.layoutShowBannerAds;
							if ( viewGroup != null )
							{
								viewGroup.setVisibility( android.view.View.VISIBLE );
							}
						}
					}
					SplashActivity.consentFlowReady = false;
					return;
				}
			case 6:
				{
					MyAnimationsActivity activity = ( MyAnimationsActivity ) this.target;
					Intrinsics.checkNotNullParameter( activity, "this$0" );
					activity.onBackPressed();
					return;
				}
			case 7:
				{
					ChargingHistoryFragment fragment = ( ChargingHistoryFragment ) this.target;
					Intrinsics.checkNotNullParameter( fragment, "this$0" );
					android.view.View pager = null;

					final DashboardBinding dashboardBinding = fragment.binding;
					if ( dashboardBinding != null )
					{
						pager = dashboardBinding.pager;
					}

					// Page 2 is selected first, then the sixth card is highlighted as the active
					// tab using the footer text view.
					if ( pager != null )
					{
						dashboardBinding.pager.setCurrentItem( 2 );
					}

					DashboardBinding binding = fragment.binding;
					android.widget.TextView textView = null;
					MaterialCardView cardView = null;
					if (binding != null) {
						textView = binding.footerText;
					}

					if (textView != null) {
						binding = fragment.binding;
						if (binding != null) {
							cardView = binding.sixthCard;
						}
						// A footer text without a sixth card throws here, since checkNotNull
						// rejects a null cardView.
						Intrinsics.checkNotNull(cardView);
						final DashboardBinding currentBinding = fragment.binding;
						if (currentBinding != null && currentBinding.footerText != null) {
							fragment.selectTab(cardView, currentBinding.footerText);
						}
						return;
					}
					return;
				}
			case 8:
				{
					final HomeFragment fragment = ( HomeFragment ) this.target;
					Intrinsics.checkNotNullParameter( fragment, "this$0" );
					// resumed acts as a one-shot guard: it is cleared on entry, so further clicks
					// are ignored until it is set true again.
					if ( fragment.resumed )
					{
						fragment.resumed = false;
						final android.content.Context context = fragment.requireContext();
						Intrinsics.checkNotNullExpressionValue( context, "requireContext(...)" );
						AppHelpers.logEvent( context, "HomeFragment_viewall_animations" );
						// The ad path runs when pendingAd is set, or when shownAd is set and the
						// click counter equals the configured interval exactly; otherwise the
						// animations screen opens directly.
						if ( InterstitialAdManager.pendingAd != null ||  ( InterstitialAdManager.shownAd != null && AdCounters.interstitialClickCount == BatteryApplication.interstitialClickInterval ) )
						{
							// The destination is recorded on the fragment before any of the paths
							// below navigate or post a delayed step.
							fragment.target = "viewallanimation";

							if ( InterstitialAdManager.pendingAd != null )
							{
								// The first firstInterstitialClicks pending-ad clicks navigate
								// immediately; e.g. with a limit of 2, clicks one and two raise
								// the counter to 1 and 2, and the third shows the waiting dialog
								// and posts the delayed step after one second.
								if ( AdCounters.firstInterstitialClickCount < BatteryApplication.firstInterstitialClicks )
								{
									AdCounters.firstInterstitialClickCount = AdCounters.firstInterstitialClickCount + 1;

									fragment.navigateByTarget();
								}
								else
								{
									HandlerProvider.showWaitingDialog( fragment ).postDelayed(new HomeDialogRunnableD( fragment, 0 ), 1000L );
								}
							}
							else if ( InterstitialAdManager.shownAd != null )
							{
								// With only shownAd set, the waiting dialog is shown and a delayed
								// step is posted after one second.
								HandlerProvider.showWaitingDialog( fragment ).postDelayed( new androidx.activity.ScreenActionRunnable( fragment, 8 ), 1000L );
							}
							else
							{
								boolean useInterstitial = false;
								final RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
								if ( remoteConfig != null )
								{
									final RemoteDetailSettings settings = remoteConfig.interstitialSettings;

									if ( settings != null )
									{
										if ( settings.getValue() )
										{
											useInterstitial = true;
										}
									}
								}
								// A new interstitial load starts only when the remote switch is on
								// and a key exists; a null config, settings or key skips it.
								if ( useInterstitial )
								{
									final RemoteConfig latestConfig = BatteryApplication.remoteConfig;
									if ( latestConfig != null )
									{
										final RemoteDetailSettings settings = latestConfig.interstitialSettings;

										if ( settings != null )
										{
											String interstitialKey = settings.getKey();

											if ( interstitialKey != null )
											{
												android.content.Context fragmentContext = fragment.requireContext();
												Intrinsics.checkNotNullExpressionValue( fragmentContext, "requireContext(...)" );
												new InterstitialAdManager( fragmentContext ).loadAd( interstitialKey );
											}
										}
									}
								}
							}
						}
						else
						{
							// Source is set before the activity starts, so it is in place when
							// that screen is created.
							BatteryAlarmAnimationActivity.source = "animations";
							final android.content.Context fragmentContext = fragment.requireContext();
							fragment.startActivity( new Intent( fragmentContext, BatteryAlarmAnimationActivity.class ) );

							// The click counter grows only up to the interval and only while no ad
							// is pending; e.g. with interval 3 it goes 1, 2, 3 and then stays, so
							// later clicks take the ad path whenever shownAd is set.
							if ( AdCounters.interstitialClickCount < BatteryApplication.interstitialClickInterval && InterstitialAdManager.pendingAd == null )
							{
								AdCounters.interstitialClickCount = AdCounters.interstitialClickCount + 1;
							}
						}
					}
					return;
				}
			case 9:
				{
					PreviewFragment fragment = ( PreviewFragment ) this.target;
					Intrinsics.checkNotNullParameter( fragment, "this$0" );

					// areEqual is null-safe, so a null previewType matches neither branch and the
					// click does nothing.
					if ( Intrinsics.areEqual( PreviewFragment.previewType, "animation" ) )
					{
						// Built-in animations pass their id; any other source passes the user
						// animation object. Both go through static fields of the full-screen
						// preview.
						if ( Intrinsics.areEqual( AnimationPreviewActivity.animationSource, "app" ) )
						{
							FullScreenAnimationPreviewActivity.animationSource = "app";
							FullScreenAnimationPreviewActivity.animationId = AnimationPreviewActivity.selectedAnimationId;
							final android.content.Intent intent = new android.content.Intent( fragment.requireActivity(), FullScreenAnimationPreviewActivity.class );
							fragment.startActivity( intent );
						}
						else
						{
							FullScreenAnimationPreviewActivity.animationSource = "userselected";
							FullScreenAnimationPreviewActivity.userAnimation = AnimationPreviewActivity.userAnimation;
							final android.content.Intent intent = new android.content.Intent( fragment.requireActivity(), FullScreenAnimationPreviewActivity.class );
							fragment.startActivity( intent );
						}
					}
					else if ( Intrinsics.areEqual( PreviewFragment.previewType, "wallpaper" ) )
					{
						// The wallpaper path is copied into a static field before the full-screen
						// preview starts.
						FullScreenWallpaperPreviewActivity.wallpaperUrl = PreviewFragment.wallpaperPath;
						final android.content.Intent intent = new android.content.Intent( fragment.requireActivity(), FullScreenWallpaperPreviewActivity.class );
						fragment.startActivity( intent );
					}
					return;
				}
			default:
				{
					SettingsFragment fragment = ( SettingsFragment ) this.target;
					Intrinsics.checkNotNullParameter( fragment, "this$0" );
					// A Handler created here is bound to the calling thread's looper, and the
					// follow-up step runs 250 ms after the tap.
					new Handler().postDelayed(new androidx.room.WaitingDialogRunnable( fragment, 4), 250 );
					return;
				}
		}
	}

	/**
	 * Arguments are stored as given; nothing is checked until onClick casts target.
	 */
	public ViewClickListener( final Object target, final int kind )
	{
		this.kind = kind;
		this.target = target;
	}
}
