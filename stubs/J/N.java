// Stand-in for the browser engine (Chromium): its natives class, with no native library behind it.
// Each native is named by its signature: the return type, then the argument types; most take first an
// int that selects the native. With no engine loaded, a call does nothing and a query answers as an
// empty page would: false, 0 or null.
package J;

/**
 * In Chromium this class declares these methods native, bound to the engine's library. Here each
 * has a Java body, so calls never reach native code. None of them throws the UnsatisfiedLinkError
 * that a real native raises when no library is registered.
 */
public final class N {
    private N() {
    }

    /**
     * Every argument, the selecting index included, is ignored, so all natives that share one
     * signature give the same answer.
     */
    public static double DO(int index, Object a0) {
        return 0;
    }

    public static int IIIJJO(int a0, int a1, long a2, long a3, Object a4) {
        return 0;
    }

    public static int IIJJO(int index, int a0, long a1, long a2, Object a3) {
        return 0;
    }

    public static int IIO(int index, int a0, Object a1) {
        return 0;
    }

    public static int IIOOO(int index, int a0, Object a1, Object a2, Object a3) {
        return 0;
    }

    public static int IJJ(int index, long a0, long a1) {
        return 0;
    }

    public static int IJO(int index, long a0, Object a1) {
        return 0;
    }

    public static int IO(int index, Object a0) {
        return 0;
    }

    public static long J(int index) {
        return 0;
    }

    public static long JFFFIIIIIIIIIIIOZ(float a0, float a1, float a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int a10, int a11, int a12, int a13, Object a14, boolean a15) {
        return 0;
    }

    public static long JFFIIIOO(float a0, float a1, int a2, int a3, int a4, Object a5, Object a6) {
        return 0;
    }

    public static long JIIIIJO(int index, int a0, int a1, int a2, int a3, long a4, Object a5) {
        return 0;
    }

    public static long JIIIOOOOOOZZZZZZZZZ(int a0, int a1, int a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, boolean a9, boolean a10, boolean a11, boolean a12, boolean a13, boolean a14, boolean a15, boolean a16, boolean a17) {
        return 0;
    }

    public static long JIIOOOOOOZZZZZZZ(int a0, int a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, boolean a8, boolean a9, boolean a10, boolean a11, boolean a12, boolean a13, boolean a14) {
        return 0;
    }

    public static long JIJO(int index, int a0, long a1, Object a2) {
        return 0;
    }

    public static long JIOOOOO(int a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return 0;
    }

    public static long JJOZ(long a0, Object a1, boolean a2) {
        return 0;
    }

    public static long JO(int index, Object a0) {
        return 0;
    }

    public static long JOO(int index, Object a0, Object a1) {
        return 0;
    }

    public static Object O(int index) {
        return null;
    }

    public static Object OFIO(float a0, int a1, Object a2) {
        return null;
    }

    public static Object OIJ(int index, int a0, long a1) {
        return null;
    }

    public static Object OIJJO(int index, int a0, long a1, long a2, Object a3) {
        return null;
    }

    public static Object OIJO(int index, int a0, long a1, Object a2) {
        return null;
    }

    public static Object OIOOO(int index, int a0, Object a1, Object a2, Object a3) {
        return null;
    }

    public static Object OJ(int index, long a0) {
        return null;
    }

    public static Object OJJO(long a0, long a1, Object a2) {
        return null;
    }

    public static Object OJO(int index, long a0, Object a1) {
        return null;
    }

    public static Object OJOO(int index, long a0, Object a1, Object a2) {
        return null;
    }

    public static Object OJOOOOO(int index, long a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return null;
    }

    public static Object OJOOOOOO(long a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        return null;
    }

    public static Object OO(int index, Object a0) {
        return null;
    }

    public static Object OOO(int index, Object a0, Object a1) {
        return null;
    }

    public static Object OOOZZ(Object a0, Object a1, boolean a2, boolean a3) {
        return null;
    }

    public static Object OZ(boolean a0) {
        return null;
    }

    public static void V(int index) {
    }

    public static void VDJ(double a0, long a1) {
    }

    public static void VDOO(double a0, Object a1, Object a2) {
    }

    public static void VI(int index, int a0) {
    }

    public static void VIIIIJJO(int a0, int a1, int a2, int a3, long a4, long a5, Object a6) {
    }

    public static void VIIIJOOO(int index, int a0, int a1, int a2, long a3, Object a4, Object a5, Object a6) {
    }

    public static void VIIJ(int index, int a0, int a1, long a2) {
    }

    public static void VIIJJO(int index, int a0, int a1, long a2, long a3, Object a4) {
    }

    public static void VIIJOOOOOOZ(int a0, int a1, long a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, boolean a9) {
    }

    public static void VIIJZ(int index, int a0, int a1, long a2, boolean a3) {
    }

    public static void VIIO(int index, int a0, int a1, Object a2) {
    }

    public static void VIIOOO(int index, int a0, int a1, Object a2, Object a3, Object a4) {
    }

    public static void VIJ(int index, int a0, long a1) {
    }

    public static void VIJJ(int index, int a0, long a1, long a2) {
    }

    public static void VIJJJ(int a0, long a1, long a2, long a3) {
    }

    public static void VIJJO(int index, int a0, long a1, long a2, Object a3) {
    }

    public static void VIJJOOZ(int a0, long a1, long a2, Object a3, Object a4, boolean a5) {
    }

    public static void VIJJOZ(int index, int a0, long a1, long a2, Object a3, boolean a4) {
    }

    public static void VIJO(int index, int a0, long a1, Object a2) {
    }

    public static void VIJOO(int index, int a0, long a1, Object a2, Object a3) {
    }

    public static void VIJOOOOZ(int index, int a0, long a1, Object a2, Object a3, Object a4, Object a5, boolean a6) {
    }

    public static void VIJOOOZZ(int index, int a0, long a1, Object a2, Object a3, Object a4, boolean a5, boolean a6) {
    }

    public static void VIJOOZ(int index, int a0, long a1, Object a2, Object a3, boolean a4) {
    }

    public static void VIJOZ(int index, int a0, long a1, Object a2, boolean a3) {
    }

    public static void VIJZ(int index, int a0, long a1, boolean a2) {
    }

    public static void VIJZZ(int a0, long a1, boolean a2, boolean a3) {
    }

    public static void VIOO(int index, int a0, Object a1, Object a2) {
    }

    public static void VIOOZ(int index, int a0, Object a1, Object a2, boolean a3) {
    }

    public static void VJ(int index, long a0) {
    }

    public static void VJJ(int index, long a0, long a1) {
    }

    public static void VJJJO(int index, long a0, long a1, long a2, Object a3) {
    }

    public static void VJJO(int index, long a0, long a1, Object a2) {
    }

    public static void VJJOOZ(long a0, long a1, Object a2, Object a3, boolean a4) {
    }

    public static void VJO(int index, long a0, Object a1) {
    }

    public static void VJOO(int index, long a0, Object a1, Object a2) {
    }

    public static void VJOOO(int index, long a0, Object a1, Object a2, Object a3) {
    }

    public static void VJOOOOZ(long a0, Object a1, Object a2, Object a3, Object a4, boolean a5) {
    }

    public static void VJOOZ(int index, long a0, Object a1, Object a2, boolean a3) {
    }

    public static void VJOZ(int index, long a0, Object a1, boolean a2) {
    }

    public static void VJZ(int index, long a0, boolean a1) {
    }

    public static void VJZZ(int index, long a0, boolean a1, boolean a2) {
    }

    public static void VO(int index, Object a0) {
    }

    public static void VOO(int index, Object a0, Object a1) {
    }

    public static void VOOO(int index, Object a0, Object a1, Object a2) {
    }

    public static void VOOZ(int index, Object a0, Object a1, boolean a2) {
    }

    public static void VOOZZ(Object a0, Object a1, boolean a2, boolean a3) {
    }

    public static void VOZ(int index, Object a0, boolean a1) {
    }

    public static void VZ(int index, boolean a0) {
    }

    public static boolean Z(int index) {
        return false;
    }

    public static boolean ZIO(int index, int a0, Object a1) {
        return false;
    }

    public static boolean ZJ(int index, long a0) {
        return false;
    }

    public static boolean ZJO(int index, long a0, Object a1) {
        return false;
    }

    public static boolean ZJOO(int index, long a0, Object a1, Object a2) {
        return false;
    }

    public static boolean ZJOOOOO(int index, long a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return false;
    }

    public static boolean ZO(int index, Object a0) {
        return false;
    }

    public static boolean ZOO(Object a0, Object a1) {
        return false;
    }

    public static boolean ZOO(int index, Object a0, Object a1) {
        return false;
    }

    /**
     * These named natives ignore their arguments as well; this one returns 0 for any profile.
     */
    public static long MZxSw9Ud(Object profile) {
        return 0;
    }

    public static void M73vM1El(long nativePointer, Object caller, boolean save) {
    }

    public static void MKn$GEbx(long nativePointer, Object token, Object name, Object value, Object onSuccess, Object onError) {
    }
}
