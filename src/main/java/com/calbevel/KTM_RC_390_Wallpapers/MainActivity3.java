package com.calbevel.KTM_RC_390_Wallpapers;

/** A wallpaper screen from the drawer: the launcher's grid, drawer and menu. */
public class MainActivity3 extends MainActivity {
}
