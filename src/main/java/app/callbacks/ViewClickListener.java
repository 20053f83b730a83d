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
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.fragments.WelviViaFragment;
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
	public final int kind;
	public final Object target;

	@Override
    public final void onClick( android.view.View view )
	{
		switch ( this.kind )
		{
			case 0:
				{
					AnimationPreviewActivity this_ = ( AnimationPreviewActivity ) this.target;

							Intrinsics.checkNotNullParameter(this_, "this$0");
							FeedbackActivity.source = "rateus";
							this_.startActivity(new Intent(this_, FeedbackActivity.class));
							SplashActivity.consentFlowReady = false;
							Dialog dialog = this_.dialog;
							if (dialog != null) {
								dialog.dismiss();
							}
				return;
				}



			case 1:
				{
					BatteryAlarmAnimationActivity this_ = ( BatteryAlarmAnimationActivity ) this.target;
					Intrinsics.checkNotNullParameter( this_, "this$0" );
					this_.onBackPressed();
					return;
				}

			case 2:
				{
					ExploreActivity this_ = ( ExploreActivity ) this.target;
					Intrinsics.checkNotNullParameter( this_, "this$0" );
					ExploreBinding exploreBinding = this_.binding;
					if ( exploreBinding != null )
					{
						final android.widget.ImageView view_ = exploreBinding.charWallpaperCheck;
						if ( view_ != null )
						{
							this_.handleImageClick( view_ );
						}
					}
					return;
				}
			case 3:
				{
					FeedbackActivity this_ = ( FeedbackActivity ) this.target;
					Intrinsics.checkNotNullParameter( this_, "this$0" );

					if ( !this_.noProblemChecked )
					{
						this_.noProblemChecked = true;
						this_.selectedCount = this_.selectedCount + 1;
						this_.updateSubmitButton();
						this_.getBinding().noProblemCheck.setImageResource( R.drawable.ic_checkboxchecked );
						this_.reasonBuilder.append( this_.getString( R.string.i_didn_t_find_any_problem ) ).append( "\n" );
					}
					else
					{
						this_.noProblemChecked = false;
						this_.selectedCount = this_.selectedCount - 1;
						this_.updateSubmitButton();
						this_.getBinding().noProblemCheck.setImageResource( R.drawable.ic_checkboxuncheked );
						final String text = this_.getString( R.string.i_didn_t_find_any_problem );
						Intrinsics.checkNotNullExpressionValue( text, "getString(...)" );
						final int int_ = this_.reasonBuilder.indexOf( text );
						if ( int_ != -1 )
						{
							this_.reasonBuilder.replace( int_, text.length() + int_, "" );
							this_.reasonBuilder.deleteCharAt( int_ );
						}
					}
					return;
				}
			case 4:
				{
					InAppPurchaseActivity this_ = ( InAppPurchaseActivity ) this.target;
					Intrinsics.checkNotNullParameter( this_, "this$0" );
					this_.finish();
					return;
				}
			case 5:
				{
					MainActivity this_ = ( MainActivity ) this.target;
					Intrinsics.checkNotNullParameter( this_, "this$0" );
					Dialog dialog = this_.promptDialog;
					if ( dialog != null )
					{
						dialog.dismiss();
					}

					MainActivity.promptDismissed = true;
					if ( HomeFragment.adPending )
					{
						LoadingBinding loadingBinding = HomeFragment.binding;
						android.view.View view_ = null;
						if ( loadingBinding != null )
						{
							view_ = loadingBinding.nativeAdLayout;
						}
						if ( view_ != null )
						{
							view_.setVisibility( android.view.View.VISIBLE );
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

					if ( usenativead && !SplashActivity.interstitialDisabled )
					{
						final MainActivityBinding mainActivityBinding = this_.getBinding();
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
					MyAnimationsActivity this_ = ( MyAnimationsActivity ) this.target;
					Intrinsics.checkNotNullParameter( this_, "this$0" );
					this_.onBackPressed();
					return;
				}
			case 7:
				{
					WelviViaFragment this_ = ( WelviViaFragment ) this.target;
					Intrinsics.checkNotNullParameter( this_, "this$0" );
					android.view.View view_ = null;

					final DashboardBinding dashboardBinding = this_.binding;
					if ( dashboardBinding != null )
					{
						view_ = dashboardBinding.pager;
					}

					if ( view_ != null )
					{
						dashboardBinding.pager.setCurrentItem( 2 );
					}

					DashboardBinding binding = this_.binding;
					android.widget.TextView textView = null;
					MaterialCardView cardView = null;
					if (binding != null) {
						textView = binding.footerText;
					}

					if (textView != null) {
						binding = this_.binding;
						if (binding != null) {
							cardView = binding.sixthCard;
						}
						Intrinsics.checkNotNull(cardView);
						final DashboardBinding dashboardBinding_ = this_.binding;
						if (dashboardBinding_ != null && dashboardBinding_.footerText != null) {
							this_.selectTab(cardView, dashboardBinding_.footerText);
						}
						return;
					}
					return;
				}
			case 8:
				{
					final HomeFragment this_ = ( HomeFragment ) this.target;
					Intrinsics.checkNotNullParameter( this_, "this$0" );
					if ( this_.resumed )
					{
						this_.resumed = false;
						final android.content.Context context = this_.requireContext();
						Intrinsics.checkNotNullExpressionValue( context, "requireContext(...)" );
						AppHelpers.logEvent( context, "HomeFragment_viewall_animations" );
						if ( InterstitialAdManager.pendingAd != null ||  ( InterstitialAdManager.shownAd != null && AdCounters.lowBatteryCount == BatteryApplication.interstitialClickInterval ) )
						{
							this_.target = "viewallanimation";

							if ( InterstitialAdManager.pendingAd != null )
							{
								if ( AdCounters.switchCount < BatteryApplication.firstInterstitialClicks )
								{
									AdCounters.switchCount = AdCounters.switchCount + 1;

									this_.navigateByTarget();
								}
								else
								{
									HandlerProvider.showWaitingDialog( this_ ).postDelayed(new HomeDialogRunnableD( this_, 0 ), 1000L );
								}
							}
							else if ( InterstitialAdManager.shownAd != null )
							{
								HandlerProvider.showWaitingDialog( this_ ).postDelayed( new androidx.activity.ScreenActionRunnable( this_, 8 ), 1000L );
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
								if ( useInterstitial )
								{
									final RemoteConfig remoteConfig_ = BatteryApplication.remoteConfig;
									if ( remoteConfig_ != null )
									{
										final RemoteDetailSettings settings = remoteConfig_.interstitialSettings;

										if ( settings != null )
										{
											String interstitialKey = settings.getKey();

											if ( interstitialKey != null )
											{
												android.content.Context context_ = this_.requireContext();
												Intrinsics.checkNotNullExpressionValue( context_, "requireContext(...)" );
												new InterstitialAdManager( context_ ).loadAd( interstitialKey );
											}
										}
									}
								}
							}
						}
						else
						{
							BatteryAlarmAnimationActivity.source = "animations";
							final android.content.Context context_ = this_.requireContext();
							this_.startActivity( new Intent( context_, BatteryAlarmAnimationActivity.class ) );

							if ( AdCounters.lowBatteryCount < BatteryApplication.interstitialClickInterval && InterstitialAdManager.pendingAd == null )
							{
								AdCounters.lowBatteryCount = AdCounters.lowBatteryCount + 1;
							}
						}
					}
					return;
				}
			case 9:
				{
					PreviewFragment this_ = ( PreviewFragment ) this.target;
					Intrinsics.checkNotNullParameter( this_, "this$0" );

					if ( Intrinsics.areEqual( PreviewFragment.previewType, "animation" ) )
					{
						if ( Intrinsics.areEqual( AnimationPreviewActivity.animationSource, "app" ) )
						{
							FullScreenAnimationPreviewActivity.animationSource = "app";
							FullScreenAnimationPreviewActivity.animationId = AnimationPreviewActivity.selectedAnimationId;
							final android.content.Intent intent = new android.content.Intent( this_.requireActivity(), FullScreenAnimationPreviewActivity.class );
							this_.startActivity( intent );
						}
						else
						{
							FullScreenAnimationPreviewActivity.animationSource = "userselected";
							FullScreenAnimationPreviewActivity.userAnimation = AnimationPreviewActivity.userAnimation;
							final android.content.Intent intent = new android.content.Intent( this_.requireActivity(), FullScreenAnimationPreviewActivity.class );
							this_.startActivity( intent );
						}
					}
					else if ( Intrinsics.areEqual( PreviewFragment.previewType, "wallpaper" ) )
					{
						FullScreenWallpaperPreviewActivity.wallpaperUrl = PreviewFragment.wallpaperPath;
						final android.content.Intent intent = new android.content.Intent( this_.requireActivity(), FullScreenWallpaperPreviewActivity.class );
						this_.startActivity( intent );
					}
					return;
				}
			default:
				{
					SettingsFragment this_ = ( SettingsFragment ) this.target;
					Intrinsics.checkNotNullParameter( this_, "this$0" );
					new Handler().postDelayed(new androidx.room.WaitingDialogRunnable( this_, 4), 250 );
					return;
				}
		}
	}

	public ViewClickListener( final Object target, final int kind )
	{
		this.kind = kind;
		this.target = target;
	}
}
