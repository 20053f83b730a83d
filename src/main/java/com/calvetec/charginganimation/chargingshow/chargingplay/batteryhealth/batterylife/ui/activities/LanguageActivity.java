/*
 * Shows a searchable list of 17 app languages, each paired with a flag, then saves the chosen
 * language and applies its locale before moving to the next screen. The static origin value, set
 * before the activity is launched, chooses the header text, which ads load, where Next leads and
 * what Back does. The adapter reports each tap through two callbacks that update selectedLanguage
 * and selectedPosition, and onNextClicked stores both under the keys "language" and
 * "languageposition". onCreate may start an interstitial load, onResume shows a native ad in
 * either a small or a large container, and proceed shows any cached interstitial before
 * navigating.
 */
package com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.ui.activities;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LanguageAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.billing.AppHelpers;
import app.billing.PreferenceStore;
import app.binding.HomeContentBinding;
import app.callbacks.ClickDispatcher3;
import app.callbacks.CountryItem;
import app.callbacks.LanguageAdListener;
import app.callbacks.LanguageBannerAdListener;
import app.callbacks.LanguageInterstitialAdListener;
import app.callbacks.LanguageInterstitialContentCallback;
import app.callbacks.LanguageNativeAdListener;
import app.callbacks.ReviewAndAdListener;
import app.callbacks.ViewClickListener2;
import app.config.RemoteConfig;

import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.BatteryApplication;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.R;
import com.calvetec.charginganimation.chargingshow.chargingplay.batteryhealth.batterylife.firebase.RemoteDetailSettings;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.ads.nativetemplates.TemplateViewCustomized;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

/**
 * Instance fields hold the current selection and list state, which onCreate, the search watcher,
 * the adapter callbacks and onNextClicked all share. The static ad fields and origin belong to the
 * class rather than to one screen, so they carry over between instances of this activity.
 */
public final class LanguageActivity extends AppCompatActivity {

    /**
     * Read by proceed, which shows the ad only when this is non-null. Being static, an ad held
     * here is still available to any later instance of this activity.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Cached native ad. On each resume, a non-null value is bound straight into the template
     * instead of a new AdLoader request being made.
     */
    public static NativeAd nativeAd;
    /**
     * Compared against "main", "inapp" and "home" in onCreate, onResume, onNextClicked and
     * onBackPressed. Any other value, including this empty default, takes the non-"main" paths and
     * gets no navigation target in onNextClicked.
     */
    public static String origin = "";
    public LanguageAdapter languageAdapter;
    /**
     * Final, so the search watcher reuses this one instance: each keystroke clears it, refills it
     * and hands it to the adapter as the displayed list.
     */
    public final ArrayList<CountryItem> filteredList;
    /**
     * Full, unfiltered list of languages. onCreate replaces it with 17 items, and the search
     * filter and the selection callback both scan it.
     */
    public ArrayList<CountryItem> countryList;
    /**
     * Two-letter language code that is saved under "language" and passed to applyLocale. onCreate
     * replaces the empty default with either the stored code or "en".
     */
    public String selectedLanguage;
    public PreferenceStore preferenceStore;
    public final Handler handler;
    /**
     * Index given to the adapter as selectedIndex. It is restored from "languageposition", changed
     * by PositionChangedCallback and saved again in onNextClicked.
     */
    public int selectedPosition;
    /**
     * The first getValue call runs BindingInflater, and every later call returns that same binding
     * object, so all views fetched through getBinding belong to one inflated layout.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new BindingInflater());
    /**
     * Created in onCreate and dismissed at the start of proceed.
     */
    public Dialog dialog;

    /**
     * Gives the lists and the selected language non-null starting values, so code that runs before
     * onCreate fills them finds empty values rather than null.
     */
    public LanguageActivity() {
        selectedLanguage = "";
        this.countryList = new ArrayList<>();
        this.filteredList = new ArrayList<>();
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Casts the lazily created value. The first call inflates the layout, which is why onCreate
     * calls this before setContentView can use the root view.
     */
    public final HomeContentBinding getBinding() {
        return (HomeContentBinding) this.binding$delegate.getValue();
    }

    /**
     * Looks up every required child by id, one after another. The id variable always holds the id
     * last tried, so on failure the exception names the first view that is missing.
     */
    private final class BindingInflater extends Lambda<HomeContentBinding> implements Function0<HomeContentBinding> {
        public BindingInflater() {
            super(0);
        }

        @Override
        public HomeContentBinding invoke() {
            // Inflated with no parent and attachToRoot false, so the layout root comes back
            // detached and onCreate attaches it through setContentView.
            View inflate = LanguageActivity.this.getLayoutInflater().inflate(R.layout.activity_language, null, false);
            int id = R.id.backpressBtn;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageView != null) {
                // Views such as this one are only checked for presence and are not passed to the
                // binding. The layout must still contain them, or inflation fails.
                id = R.id.constraintLayout8;
                if (ViewBindings.findChildViewById(inflate, id) != null) {
                    id = R.id.cta;
                    if (ViewBindings.findChildViewById(inflate, id) != null) {
                        id = R.id.cta_small;
                        if (ViewBindings.findChildViewById(inflate, id) != null) {
                            id = R.id.imageView67;
                            if (ViewBindings.findChildViewById(inflate, id) != null) {
                                id = R.id.img001;
                                if (ViewBindings.findChildViewById(inflate, id) != null) {
                                    id = R.id.img001_small;
                                    if (ViewBindings.findChildViewById(inflate, id) != null) {
                                        id = R.id.largetemplate;
                                        TemplateViewCustomized templateViewCustomized = (TemplateViewCustomized) ViewBindings.findChildViewById(inflate, id);
                                        if (templateViewCustomized != null) {
                                            id = R.id.materialCardView51;
                                            if (ViewBindings.findChildViewById(inflate, id) != null) {
                                                id = R.id.materialCardView52;
                                                if (ViewBindings.findChildViewById(inflate, id) != null) {
                                                    id = R.id.nativeContainer;
                                                    ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                                                    if (nativeContainer != null) {
                                                        id = R.id.nativeContainer_large;
                                                        ConstraintLayout nativeContainerLarge = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                                                        if (nativeContainerLarge != null) {
                                                            id = R.id.nativeContainer_small;
                                                            ConstraintLayout nativeContainerSmall = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                                                            if (nativeContainerSmall != null) {
                                                                id = R.id.nextBtn;
                                                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
                                                                if (materialCardView != null) {
                                                                    id = R.id.nextbtntext;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                    if (textView != null) {
                                                                        id = R.id.recyclerView;
                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                                                                        if (recyclerView != null) {
                                                                            id = R.id.selectedFlag;
                                                                            ImageView selectedFlag = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                            if (selectedFlag != null) {
                                                                                id = R.id.selectedLang;
                                                                                TextView selectedLanguage = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                if (selectedLanguage != null) {
                                                                                    id = R.id.skeletonLayout;
                                                                                    SkeletonRelativeLayout skeletonLayout = (SkeletonRelativeLayout) ViewBindings.findChildViewById(inflate, id);
                                                                                    if (skeletonLayout != null) {
                                                                                        id = R.id.skeletonLayout_small;
                                                                                        SkeletonRelativeLayout skeletonLayoutSmall = (SkeletonRelativeLayout) ViewBindings.findChildViewById(inflate, id);
                                                                                        if (skeletonLayoutSmall != null) {
                                                                                            id = R.id.template_small;
                                                                                            TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(inflate, id);
                                                                                            if (templateView != null) {
                                                                                                id = R.id.text001;
                                                                                                if (ViewBindings.findChildViewById(inflate, id) != null) {
                                                                                                    id = R.id.text001_small;
                                                                                                    if (ViewBindings.findChildViewById(inflate, id) != null) {
                                                                                                        id = R.id.textInputEditText;
                                                                                                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, id);
                                                                                                        if (textInputEditText != null) {
                                                                                                            id = R.id.textView80;
                                                                                                            if (ViewBindings.findChildViewById(inflate, id) != null) {
                                                                                                                id = R.id.textView81;
                                                                                                                if (ViewBindings.findChildViewById(inflate, id) != null) {
                                                                                                                    id = R.id.textView83;
                                                                                                                    if (ViewBindings.findChildViewById(inflate, id) != null) {
                                                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                                                        // layout's top-level element must be a
                                                                                                                        // ConstraintLayout. The found views are passed in
                                                                                                                        // the order the binding's constructor expects.
                                                                                                                        return new HomeContentBinding((ConstraintLayout) inflate, imageView, templateViewCustomized, nativeContainer, nativeContainerLarge, nativeContainerSmall, materialCardView, textView, recyclerView, selectedFlag, selectedLanguage, skeletonLayout, skeletonLayoutSmall, templateView, textInputEditText);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null. For example, if nextBtn were absent, id would
            // still be R.id.nextBtn, and the message would carry that resource's full name.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
    }

    /**
     * Order matters here. The binding must exist before setContentView, and preferenceStore must
     * exist before the saved language and position are read, which in turn must happen before the
     * list header is built from them.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootView);
        this.preferenceStore = new PreferenceStore(this);
        this.dialog = new Dialog(this);
        // ---------------------------------------------------
        // Analytics Logging
        // ---------------------------------------------------
        AppHelpers.logSelectItem(this, "Language_Oncreate");
        int savedPosition = 0;
        // An empty stored language means no earlier choice was saved, so the code defaults to
        // "en". Both branches restore the saved position the same way.
        if (Intrinsics.areEqual(String.valueOf(this.preferenceStore != null ? this.preferenceStore.getString("language") : null), "")) {
            this.selectedLanguage = "en";
            PreferenceStore preferenceStore = this.preferenceStore;
            if (preferenceStore != null) {
                savedPosition = preferenceStore.getInt("languageposition");
            }
            this.selectedPosition = savedPosition;
        } else {
            PreferenceStore preferenceStore = this.preferenceStore;
            // Reuses the stored code as it is, so a later visit starts with the last language
            // applied through onNextClicked.
            this.selectedLanguage = String.valueOf(preferenceStore != null ? preferenceStore.getString("language") : null);
            if (preferenceStore != null) {
                savedPosition = preferenceStore.getInt("languageposition");
            }
            this.selectedPosition = savedPosition;
        }
        // The interstitial load starts only when origin is "inapp", BatteryApplication.flowType is
        // 5 or 6, and the remote languageInter setting is present and turned on.
        if (Intrinsics.areEqual(origin, "inapp")) {
            int flowType = BatteryApplication.flowType;
            if (flowType == 5 || flowType == 6) {
                RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
                RemoteDetailSettings remoteDetailSettings;
                if (remoteConfig != null && (remoteDetailSettings = remoteConfig.languageInter) != null && remoteDetailSettings.getValue()) {
                    //------------------------------------------------------------
                    // Interstitial Ad Loading for In-App Origin
                    //------------------------------------------------------------
                    String key = (remoteConfig == null || (remoteDetailSettings = remoteConfig.languageInter) == null) ? null : remoteDetailSettings.getKey();
                    String keyString = String.valueOf(key);
                    // The load is skipped when ExploreActivity already holds an interstitial. Note
                    // that this checks ExploreActivity's field, not this class's static
                    // interstitialAd.
                    if (ExploreActivity.interstitialAd == null) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                        // The load is asynchronous. Its result goes to
                        // LanguageInterstitialAdListener, which receives this activity, and
                        // onCreate carries on without waiting.
                        InterstitialAd.load(this, keyString, adRequest, new LanguageInterstitialAdListener(this));
                    }
                }
            }
        }
        // ---------------------------------------------------
        // RecyclerView Setup
        // ---------------------------------------------------
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        // A GridLayoutManager with a span count of 1 lays the items out in a single column.
        getBinding().itemList.setLayoutManager(gridLayoutManager);
        // The adapter must be assigned before getLanguageAdapter is called on the next line,
        // because that getter throws while the field is still unset.
        languageAdapter = new LanguageAdapter();
        getBinding().itemList.setAdapter(getLanguageAdapter());
        // ---------------------------------------------------
        // UI Logic Based on Origin
        // ---------------------------------------------------
        if (Intrinsics.areEqual(origin, "main")) {
            HomeContentBinding binding = getBinding();
            ImageView imageView = binding != null ? binding.backpressBtn : null;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            View view = binding != null ? binding.nextBtn : null;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            TextView textView = binding != null ? binding.nextBtnText : null;
            if (textView != null) {
                textView.setText(getString(R.string.apply));
            }
        } else {
            HomeContentBinding binding = getBinding();
            ImageView imageView = binding != null ? binding.backpressBtn : null;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            View view = binding != null ? binding.nextBtn : null;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
        // ---------------------------------------------------
        // Click Listeners
        // ---------------------------------------------------
        HomeContentBinding binding = getBinding();
        View backButton = binding != null ? binding.backpressBtn : null;
        if (backButton != null) {
            backButton.setOnClickListener(new ViewClickListener2(this, 3));
        }
        View nextButton = binding != null ? binding.nextBtn : null;
        if (nextButton != null) {
            nextButton.setOnClickListener(new ClickDispatcher3(this, 5));
        }
        // Index-aligned with the name list below: the name at position i is paired with the flag
        // at position i. Both lists hold 17 entries; an extra name would make flagList.get throw
        // IndexOutOfBoundsException.
        final List flagList = CollectionsKt.listOf(new Integer[]{R.drawable.flag_usa, R.drawable.flag_eng, R.drawable.flag_indonesian, R.drawable.flag_espanola, R.drawable.flag_portuguise, R.drawable.flag_arabic, R.drawable.ic_french, R.drawable.flag_india, R.drawable.flag_magyar, R.drawable.flag_japan, R.drawable.flag_korean, R.drawable.flag_german, R.drawable.flag_polski, R.drawable.flag_italy, R.drawable.flag_vietnam, R.drawable.flag_turkish, R.drawable.flag_thai});
        Iterable iterable = CollectionsKt.listOf(new String[]{"English (USA)", "English (UK)", "Indonesia (Bahasa Indonesia)", "Spanish (Espa\u00f1ola)", "Portugal (Portugu\u00eas)", "(\u0639\u0631\u0628\u064a)Arabic", "French (Fran\u00e7ais)", "Hindi (\u0939\u093f\u0902\u0926\u0940)", "Malaysia (Magyar)", "Japanese (\u65e5\u672c\u8a9e)", "Korean (\ud55c\uad6d\uc778)", "German (Deutsch)", "Polish (Polski)", "Italy (Italiano)", "Vietnamese (ti\u1ebfng Vi\u1ec7t)", "Turkish (T\u00fcrk\u00e7e)", "Thai"});
        ArrayList<CountryItem> items = new ArrayList<>();
        int index = 0;
        for (Object name : iterable) {
            // The index only goes negative after an int overflow, which a 17-entry list cannot
            // reach.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each CountryItem keeps the display name as country and the flag as drawableResId.
            // The search filter and both header updates match on that country text.
            items.add(new CountryItem((String) name, ((Number) flagList.get(index)).intValue()));
            index++;
        }
        // From here on, countryList holds the 17 built items in the order listed above, which is
        // the order the unfiltered adapter shows.
        this.countryList = items;
        // Turns the saved code back into its display name so the header can show the current
        // language. For example, "de" becomes "German (Deutsch)". A code with no case keeps
        // languageName as "en", which matches no item, so the header is left unchanged.
        if (!Intrinsics.areEqual(this.selectedLanguage, "")) {
            String language = this.selectedLanguage;
            Intrinsics.checkNotNullParameter(language, "language");
            String languageName = "en";
            switch (language) {
                case "ar":
                    languageName = "(\u0639\u0631\u0628\u064a)Arabic";
                    break;
                case "en":
                    // The code "en" always maps back to the UK entry, even though the list also
                    // contains a USA entry.
                    languageName = "English (UK)";
                    break;
                case "es":
                    languageName = "Spanish (Espa\u00f1ola)";
                    break;
                case "fr":
                    languageName = "French (Fran\u00e7ais)";
                    break;
                case "hi":
                    languageName = "Hindi (\u0939\u093f\u0902\u0926\u0940)";
                    break;
                case "hu":
                    languageName = "Malaysia (Magyar)";
                    break;
                case "in":
                    languageName = "Indonesia (Bahasa Indonesia)";
                    break;
                case "it":
                    languageName = "Italy (Italiano)";
                    break;
                case "ja":
                    languageName = "Japanese (\u65e5\u672c\u8a9e)";
                    break;
                case "ko":
                    languageName = "Korean (\ud55c\uad6d\uc778)";
                    break;
                case "de":
                    languageName = "German (Deutsch)";
                    break;
                case "pl":
                    languageName = "Polish (Polski)";
                    break;
                case "pt":
                    languageName = "Portugal (Portugu\u00eas)";
                    break;
                case "th":
                    languageName = "Thai";
                    break;
                case "tr":
                    languageName = "Turkish (T\u00fcrk\u00e7e)";
                    break;
                case "vi":
                    languageName = "Vietnamese (ti\u1ebfng Vi\u1ec7t)";
                    break;
                default:
                    break;
            }
            // Scans the whole list and updates the header text and flag for the item whose country
            // equals languageName. The names are distinct, so at most one item matches.
            Iterator<CountryItem> it = this.countryList.iterator();
            while (it.hasNext()) {
                CountryItem next = it.next();
                if (Intrinsics.areEqual(next.country, languageName)) {
                    Log.d("countrylist", String.valueOf(next));
                    TextView languageText = binding != null ? binding.selectedLanguage : null;
                    if (languageText != null) {
                        languageText.setText(next.country);
                    }
                    if (binding != null) {
                        ImageView closeImage = binding.selectedFlag;
                        if (closeImage != null) {
                            closeImage.setImageResource(next.drawableResId);
                        }
                    }
                }
            }
        }
        // ---------------------------------------------------
        // Search Functionality with TextWatcher
        // ---------------------------------------------------
        TextView searchInput = binding != null ? binding.searchInput : null;
        if (searchInput != null) {
            // Filters the list on every change to the search field, so the adapter always shows
            // the names that match the current text.
            searchInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    // Both the query and each name are lowercased with the default locale, which
                    // makes the match case-insensitive. For example, typing "GER" becomes "ger",
                    // which is contained in "german (deutsch)".
                    String lowerCase = String.valueOf(text).toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                    // Cleared first so results from the previous keystroke don't pile up. An empty
                    // query is contained in every name, so clearing the field brings back all 17
                    // items.
                    filteredList.clear();
                    Iterator<CountryItem> it = countryList.iterator();
                    while (it.hasNext()) {
                        CountryItem item = it.next();
                        String lowerCaseCountry = item.country.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerCaseCountry, "this as java.lang.String).toLowerCase()");
                        if (StringsKt.contains(lowerCaseCountry, lowerCase, false)) {
                            filteredList.add(item);
                        }
                    }
                    LanguageAdapter languageAdapter = getLanguageAdapter();
                    ArrayList countries = filteredList;
                    int position = selectedPosition;
                    Intrinsics.checkNotNullParameter(countries, "countryList");
                    // The adapter now holds a reference to filteredList itself, so the clear on
                    // the next keystroke also changes the adapter's data before the next
                    // notifyDataSetChanged.
                    languageAdapter.countries = countries;
                    languageAdapter.activity = LanguageActivity.this;
                    // The selected index is passed through unchanged, as it was last stored in
                    // selectedPosition, whatever the current filter is.
                    languageAdapter.selectedIndex = position;
                    // The filter can change the list's size and order in any way, so the whole
                    // list is rebound rather than notified item by item.
                    languageAdapter.notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String.valueOf(editable);
                }
            });
        }
        // ---------------------------------------------------
        // Initialize Adapter and Set Listeners
        // ---------------------------------------------------
        LanguageAdapter adapter = getLanguageAdapter();
        ArrayList countries = countryList;
        int position = selectedPosition;
        Intrinsics.checkNotNullParameter(countries, "countryList");
        adapter.countries = countries;
        adapter.activity = this;
        adapter.selectedIndex = position;
        getLanguageAdapter().notifyDataSetChanged();

        // Maps the chosen list entry to its language code and shows it as the selection
        final class LanguageSelectedCallback extends Lambda<Unit> implements Function1<String, Unit> {
            LanguageSelectedCallback() {
                super(1);
            }

            @Override
            public Unit invoke(String selectedItem) {
                Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
                LanguageActivity languageActivity = LanguageActivity.this;
                String code;
                switch (selectedItem) {
                    case "French (Fran\u00e7ais)":
                        code = "fr";
                        break;
                    case "Korean (\ud55c\uad6d\uc778)":
                        code = "ko";
                        break;
                    case "Italy (Italiano)":
                        code = "it";
                        break;
                    case "Japanese (\u65e5\u672c\u8a9e)":
                        code = "ja";
                        break;
                    case "English (UK)":
                        code = "en";
                        break;
                    case "Hindi (\u0939\u093f\u0902\u0926\u0940)":
                        code = "hi";
                        break;
                    case "Polish (Polski)":
                        code = "pl";
                        break;
                    case "Portugal (Portugu\u00eas)":
                        code = "pt";
                        break;
                    case "Thai":
                        code = "th";
                        break;
                    case "German (Deutsch)":
                        code = "de";
                        break;
                    case "Vietnamese (ti\u1ebfng Vi\u1ec7t)":
                        code = "vi";
                        break;
                    case "(\u0639\u0631\u0628\u064a)Arabic":
                        code = "ar";
                        break;
                    case "Spanish (Espa\u00f1ola)":
                        code = "es";
                        break;
                    case "Indonesia (Bahasa Indonesia)":
                        code = "in";
                        break;
                    case "Malaysia (Magyar)":
                        code = "hu";
                        break;
                    case "Turkish (T\u00fcrk\u00e7e)":
                        code = "tr";
                        break;
                    default:
                        code = "en";
                        break;
                }
                // Only the code is stored at this point. It is not saved or applied until
                // onNextClicked runs.
                languageActivity.selectedLanguage = code;
                // Looks the item up in the full countryList rather than the filtered one, so the
                // header also updates for a tap made while a search filter is active.
                for (CountryItem item : languageActivity.countryList) {
                    if (Intrinsics.areEqual(item.country, selectedItem)) {
                        Log.d("countrylist", String.valueOf(item));
                        HomeContentBinding binding = languageActivity.getBinding();
                        TextView subtitleText = binding != null ? binding.selectedLanguage : null;
                        if (subtitleText != null) {
                            subtitleText.setText(item.country);
                        }
                        if (binding != null) {
                            ImageView closeImage = binding.selectedFlag;
                            if (closeImage != null) {
                                closeImage.setImageResource(item.drawableResId);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        LanguageSelectedCallback itemSelectedCallback = new LanguageSelectedCallback();

        // Records the index the adapter reports. onNextClicked saves it under "languageposition",
        // and the search watcher passes it back as selectedIndex.
        final class PositionChangedCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
            PositionChangedCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Integer num) {
                LanguageActivity.this.selectedPosition = num.intValue();
                return Unit.INSTANCE;
            }
        }
        PositionChangedCallback positionChangedCallback = new PositionChangedCallback();
        // The callbacks are assigned only after the data is set. Taps can only arrive once
        // onCreate has returned, so both callbacks are in place before any tap.
        adapter.onItemSelected = itemSelectedCallback;
        adapter.onPositionChanged = positionChangedCallback;
    }

    /**
     * Runs on every resume, including a return from an interstitial. A cached nativeAd is rebound
     * without a new request, while a null one triggers a fresh load each time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        RemoteConfig remoteConfig = BatteryApplication.remoteConfig;
        RemoteDetailSettings remoteDetailSettings;
        boolean enabled = remoteConfig != null && (remoteDetailSettings = remoteConfig.languageNative) != null && remoteDetailSettings.getValue();
        View view = null;
        // Native ads appear only when the remote languageNative setting is on,
        // SplashActivity.interstitialDisabled is false, and origin is not "main". In every other
        // case the whole native container is hidden.
        if (enabled && !SplashActivity.interstitialDisabled && !Intrinsics.areEqual(origin, "main")) {
            RemoteDetailSettings languageNative;
            String location;
            String lowerCase;
            // The location is lowercased, so "down" and "DOWN" both choose the small layout. Any
            // other value, or a null location, goes to the large layout branch.
            if (remoteConfig != null && (languageNative = remoteConfig.languageNative) != null && (location = languageNative.getLocation()) != null) {
                lowerCase = location.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            } else {
                lowerCase = null;
            }
            // The small layout: the outer container and the small container are shown, and the
            // large container is hidden.
            if (Intrinsics.areEqual(lowerCase, "down")) {
                HomeContentBinding binding = getBinding();
                View nativeContainer = binding != null ? binding.nativeContainer : null;
                if (nativeContainer != null) {
                    nativeContainer.setVisibility(View.VISIBLE);
                }
                View nativeContainerLarge = binding != null ? binding.nativeContainerLarge : null;
                if (nativeContainerLarge != null) {
                    nativeContainerLarge.setVisibility(View.GONE);
                }
                View nativeContainerSmall = binding != null ? binding.nativeContainerSmall : null;
                if (nativeContainerSmall != null) {
                    nativeContainerSmall.setVisibility(View.VISIBLE);
                }
                //----------------------------------------------------
                // Native Ad Loading (Down Location)
                //----------------------------------------------------
                if (remoteConfig != null) {
                    RemoteDetailSettings nativeSettings = remoteConfig.languageNative;
                    if (nativeSettings != null) {
                        String key = nativeSettings.getKey();
                        // A null key skips the ad step entirely, which leaves the chosen container
                        // visible but empty.
                        if (key != null) {
                            // When no ad is cached, the template stays hidden and the skeleton
                            // placeholder runs while the request is in flight.
                            if (nativeAd == null) {
                                View smallTemplate = binding != null ? binding.smallTemplate : null;
                                if (smallTemplate != null) {
                                    smallTemplate.setVisibility(View.GONE);
                                }
                                if (binding != null) {
                                    SkeletonRelativeLayout skeletonRelativeLayout = binding.skeletonLayoutSmall;
                                    if (skeletonRelativeLayout != null) {
                                        skeletonRelativeLayout.stopLoading();
                                    }
                                }
                                if (binding != null) {
                                    SkeletonRelativeLayout skeletonRelativeLayout = binding.skeletonLayoutSmall;
                                    if (skeletonRelativeLayout != null) {
                                        skeletonRelativeLayout.startLoading();
                                    }
                                }
                                if (binding != null) {
                                    view = binding.nativeContainerSmall;
                                }
                                if (view != null) {
                                    view.setVisibility(View.VISIBLE);
                                }
                                // The AdChoices placement is read from adChoiceLocation.element
                                // while the options are being built. Nothing has written to it by
                                // then, so it holds the IntRef default of 0. The same IntRef
                                // object is also given to ReviewAndAdListener.
                                Ref.IntRef adChoiceLocation = new Ref.IntRef();
                                // The loaded native ad is delivered to ReviewAndAdListener, and
                                // load events go to LanguageBannerAdListener. Both receive this
                                // activity.
                                AdLoader build = new AdLoader.Builder(this, key).forNativeAd(new ReviewAndAdListener(this, adChoiceLocation, 1)).withAdListener(new LanguageBannerAdListener(this)).withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(adChoiceLocation.element).build()).build();
                                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                                // The request is asynchronous, and onResume returns without
                                // waiting for it to finish.
                                build.loadAd(new AdRequest.Builder().build());
                            } else {
                                // Reuses the static nativeAd: the small template is made visible
                                // and the cached ad is bound into it with no network request.
                                TemplateView templateView = binding != null ? binding.smallTemplate : null;
                                if (binding != null) {
                                    view = binding.smallTemplate;
                                }
                                if (view != null) {
                                    view.setVisibility(View.VISIBLE);
                                }
                                if (templateView != null) {
                                    templateView.setNativeAd(nativeAd);
                                }
                            }
                        }
                    }
                }
            } else {
                // The large layout: the outer and large containers are shown and the small one is
                // hidden. The loading steps mirror the small branch but use the large skeleton and
                // template.
                HomeContentBinding binding = getBinding();
                View nativeContainer = binding != null ? binding.nativeContainer : null;
                if (nativeContainer != null) {
                    nativeContainer.setVisibility(View.VISIBLE);
                }
                View nativeContainerLarge = binding != null ? binding.nativeContainerLarge : null;
                if (nativeContainerLarge != null) {
                    nativeContainerLarge.setVisibility(View.VISIBLE);
                }
                View nativeContainerSmall = binding != null ? binding.nativeContainerSmall : null;
                if (nativeContainerSmall != null) {
                    nativeContainerSmall.setVisibility(View.GONE);
                }
                //----------------------------------------------------
                // Native Ad Loading
                //----------------------------------------------------
                if (remoteConfig != null) {
                    RemoteDetailSettings nativeSettings = remoteConfig.languageNative;
                    if (nativeSettings != null) {
                        String key = nativeSettings.getKey();
                        if (key != null) {
                            if (nativeAd == null) {
                                View templateViewCustomized = binding != null ? binding.adTemplate : null;
                                if (templateViewCustomized != null) {
                                    templateViewCustomized.setVisibility(View.GONE);
                                }
                                if (binding != null) {
                                    SkeletonRelativeLayout skeletonRelativeLayout = binding.skeletonLayout;
                                    if (skeletonRelativeLayout != null) {
                                        skeletonRelativeLayout.stopLoading();
                                    }
                                }
                                if (binding != null) {
                                    SkeletonRelativeLayout skeletonRelativeLayout = binding.skeletonLayout;
                                    if (skeletonRelativeLayout != null) {
                                        skeletonRelativeLayout.startLoading();
                                    }
                                }
                                if (binding != null) {
                                    view = binding.nativeContainerLarge;
                                }
                                if (view != null) {
                                    view.setVisibility(View.VISIBLE);
                                }
                                // Unlike the small branch, these options set no AdChoices
                                // placement. The IntRef is handed only to
                                // LanguageNativeAdListener.
                                Ref.IntRef adChoiceLocation = new Ref.IntRef();
                                AdLoader build = new AdLoader.Builder(this, key).forNativeAd(new LanguageNativeAdListener(this, adChoiceLocation)).withAdListener(new LanguageAdListener(this)).withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).build()).build();
                                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                                build.loadAd(new AdRequest.Builder().build());
                            } else {
                                // When a cached ad exists, it is bound into the large customized
                                // template and the template is made visible.
                                TemplateViewCustomized templateViewCustomized = binding != null ? binding.adTemplate : null;
                                if (binding != null) {
                                    view = binding.adTemplate;
                                }
                                if (view != null) {
                                    view.setVisibility(View.VISIBLE);
                                }
                                if (templateViewCustomized != null) {
                                    templateViewCustomized.setNativeAd(nativeAd);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Hides only the outer nativeContainer. The visibility of the inner containers is left
            // as it was.
            HomeContentBinding binding = getBinding();
            if (binding != null) {
                view = binding.nativeContainer;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dismisses the dialog, shows any cached interstitial, then calls onNextClicked right away
     * without waiting for the ad to close. So the next activity is started while the ad is
     * showing.
     */
    public final void proceed() {
        Dialog loadingDialog = this.dialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            // The shared isAdShowing flag is set before show, and the content callback receives
            // this activity.
            BatteryApplication.isAdShowing = true;
            ad.setFullScreenContentCallback(new LanguageInterstitialContentCallback(this));
            ad.show(this);
        }
        onNextClicked();
    }

    /**
     * Saves and applies the selected language, then picks the next screen. With origin "main", it
     * opens MainActivity and clears the task. Other origins act only when a language is selected.
     * "inapp" routes by flowType: 5 or 6 opens ExploreActivity, 4 opens MainActivity, and any
     * other value opens InAppPurchaseActivitySplash. "home" opens MainActivity. Any other origin
     * saves and applies the language but opens nothing.
     */
    public final void onNextClicked() {
        Intent intent;
        if (Intrinsics.areEqual(origin, "main")) {
            PreferenceStore preferenceStore = this.preferenceStore;
            if (preferenceStore != null) {
                preferenceStore.putString("language", this.selectedLanguage);
            }
            if (preferenceStore != null) {
                preferenceStore.putInt("languageposition", this.selectedPosition);
            }
            // The locale is applied before startActivity, so the next activity is created after
            // the resources have been updated.
            applyLocale(selectedLanguage);
            startActivity(new Intent(this, MainActivity.class));
            // finishAffinity closes this activity and the ones below it in the task, leaving the
            // new MainActivity as the only screen in the task.
            finishAffinity();
        } else if (!Intrinsics.areEqual(this.selectedLanguage, "")) {
            PreferenceStore preferenceStore = this.preferenceStore;
            if (preferenceStore != null) {
                preferenceStore.putString("language", this.selectedLanguage);
            }
            if (preferenceStore != null) {
                preferenceStore.putInt("languageposition", this.selectedPosition);
            }
            applyLocale(selectedLanguage);
            if (Intrinsics.areEqual(origin, "inapp")) {
                int flowType = BatteryApplication.flowType;
                // The nested checks send flowType 5 and 6 past this block to the ExploreActivity
                // path below. Every other flowType starts its target here and returns early.
                if (flowType != 5) {
                    if (flowType != 6) {
                        if (flowType == 4) {
                            AppHelpers.logSelectItem(this, "Language_to_Home");
                            intent = new Intent(this, MainActivity.class);
                        } else {
                            AppHelpers.logSelectItem(this, "Language_to_InAppPurchase");
                            // Set before the activity is started, so InAppPurchaseActivitySplash
                            // can read "home" when it is created.
                            InAppPurchaseActivitySplash.origin = "home";
                            intent = new Intent(this, InAppPurchaseActivitySplash.class);
                        }
                        startActivity(intent);
                        finish();
                        return;
                    }
                }
                //-----------------------------------------------------
                // Analytics Logging
                //-----------------------------------------------------
                AppHelpers.logSelectItem(this, "Language_to_OB1");
                // Set on this path too, even though the activity started next is ExploreActivity.
                InAppPurchaseActivitySplash.origin = "home";
                startActivity(new Intent(this, ExploreActivity.class));
                finish();
            } else if (Intrinsics.areEqual(origin, "home")) {
                //-----------------------------------------------------
                // Analytics Logging
                //-----------------------------------------------------
                AppHelpers.logSelectItem(this, "Language_to_Home");
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    /**
     * Builds a Locale from the bare code, for example "de" becomes new Locale("de").
     * Locale.setDefault changes the default for the whole process, which also changes the locale
     * used by the search watcher's toLowerCase calls.
     */
    public final void applyLocale(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        // Writes the new locale into the Configuration object returned by this activity's
        // resources.
        configuration.setLocale(locale);
        Intrinsics.checkNotNullExpressionValue(createConfigurationContext(configuration), "createConfigurationContext(...)");
        // Update configuration for resources
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        Configuration resourceConfiguration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(resourceConfiguration, "getConfiguration(...)");
        // Sets the locale field directly and pushes the configuration into this Resources object
        // with its current display metrics. Strings looked up through these resources after this
        // call use the new locale.
        resourceConfiguration.locale = locale;
        resources.updateConfiguration(resourceConfiguration, resources.getDisplayMetrics());
    }

    //----------------------------------------------------------
    // Back Press Handling
    //----------------------------------------------------------
    @Override
    public final void onBackPressed() {
        if (Intrinsics.areEqual(origin, "main")) {
            finish();
        } else {
            finishAffinity();
        }
    }

    /**
     * Returns the adapter created in onCreate. A call made before that assignment throws
     * UninitializedPropertyAccessException, naming "languageAdapter".
     */
    public final LanguageAdapter getLanguageAdapter() {
        LanguageAdapter adapter = languageAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
        throw null;
    }
}
