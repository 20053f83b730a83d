// Stand-in for AppSetIdInfo of Google Play services' app set ID (com.google.android.gms:play-services-appset),
// which no registry here serves: the app set ID result a Vungle lambda takes (nothing here reads it).
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
