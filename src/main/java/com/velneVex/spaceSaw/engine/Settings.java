package com.velneVex.spaceSaw.engine;

/**
 * A process-wide holder with no instances, so all code shares one copy of each field. Every field
 * starts at 0 unless it is given a value here.
 */
public class Settings {
	/**
	 * Shorts hold -32768..32767. Assigning an int needs a cast and keeps only the low 16 bits, so
	 * 40000 becomes -25536.
	 */
	public static short settingA;
	public static short settingB;
	public static short settingC;
	public static short settingD;
	public static short settingE;
	public static short settingF;
	public static short settingG;
	public static short settingH;
	public static short settingI;
	public static short settingJ;
	public static short settingK;
	public static short settingL;
	public static short settingM;
	public static short settingN;
	public static short settingO;
	public static short settingP;
	public static short settingQ;
	public static short settingR;
	public static short settingS;
	public static short settingT;
	public static short settingU;
	public static short settingV;
	public static short settingW;
	public static short settingX;
	public static short settingY;
	public static short settingZ;
	/**
	 * This is an int rather than a short, so it can hold values outside the short range.
	 */
	public static int settingLowerA;
	public static short settingaA;
	public static short settingaB;
	public static short settingaC;
	public static short settingaD;
	public static short settingaE;
	public static short settingaF;
	public static short settingaG;
	public static short settingaH;
	public static short settingaI;
	public static short settingaJ;
	public static short settingaK;
	public static short settingaL;
	public static short settingaM;
	public static short settingaN;
	public static short settingaO;
	public static short settingaP;
	public static short settingaQ;
	public static short settingaR;
	public static short settingaS;
	public static short settingaT;
	public static short settingaU;
	public static short settingaV;
	public static short settingaW;
	public static short settingaX;
	public static short settingaY;
	public static short settingaZ;
	public static short settingaa;
	public static short settingab;
	public static short settingac;
	public static short settingad;
	public static short settingae;
	public static short settingaf;
	public static short settingag;
	public static short settingah;
	public static short settingai;
	public static short settingaj;
	public static short settingak;
	public static short settingal;
	public static short settingam;
	public static short settingan;
	public static short settingao;
	public static short settingap;
	public static short settingaq;
	public static short settingar;
	public static short settingas;
	public static short settingat;
	public static short settingau;
	public static short settingav;
	public static short settingaw;
	public static short settingax;
	public static short settingay;
	public static short settingaz;
	/**
	 * This is also an int, unlike the short fields around it.
	 */
	public static int settingLowerB;
	public static short settingba;
	public static short settingbb; 
	public static short settingbc;
	public static short settingg;
	public static short settingh;
	public static short settingi;
	public static short settingj;
	public static short settingk;
	public static short settingl;
	public static short settingm;
	public static short settingn;
	public static short settingo;
	public static short settingp;
	public static short settingq;
	public static short settingr;
	public static short settings;
	public static short settingt;
	public static short settingu;
	public static short settingv;
	public static short settingw;
	public static short settingx;
	public static short settingy;
	public static short settingz;
	/**
	 * This field and the next start at 1. The two float fields after them start at 0.
	 */
	public static float settingc_float = 1; 
	public static float settingd_float = 1; 
	public static float settingE_float;
	public static float settingF_float;

	public static int screenWidth;
	public static int screenHeight;
	public static float aspectRatio;
	/** The design width that layout values scale from. */
	public static short baseWidth = 1024;

	/**
	 * Sets the screen size and every layout value derived from it. Runs before any sprite is
	 * built, since some classes copy these values when they load.
	 */
	public static void setScreenSize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
		aspectRatio = (float) width / height;
	}
}
