package unnamed;

public final class LottieAssetNames implements LottieSourceResolver {
    @Override
    public final Integer resolveResource(String str) {
        // Every identifier yields null here, so no animation is resolved to a resource id by this
        // class.
        return null;
    }

    @Override
    public final String resolveAsset(String str) {
        // A String switch matches with equals after hashing, so matching is exact and
        // case-sensitive, and a null str throws NullPointerException.
        switch (str) {
            case "asset://lottie_yazeka_chart":
                return "anim_lottie_yazeka_chart.json";
            case "asset://lottie_search_with_alice":
                return "anim_lottie_search_with_alice.json";
            case "asset://lottie_main_with_alice":
                return "anim_lottie_main_with_alice.json";
            case "asset://lottie_yazeka_sport":
                return "anim_lottie_yazeka_sport.json";
            // Only the lottie_search_slices and lottie_search_alice_ai families, including their
            // en and dark variants, map to .zip archives; every other known identifier maps to a
            // .json file.
            case "asset://lottie_search_slices":
                return "anim_lottie_search_slices.zip";
            case "asset://lottie_yazeka_weather":
                return "anim_lottie_yazeka_weather.json";
            case "asset://lottie_answers_in_chat":
                return "anim_lottie_answers_in_chat.json";
            case "asset://lottie_yazeka_translate":
                return "anim_lottie_yazeka_translate.json";
            case "asset://lottie_search_alice_ai_en":
                return "anim_lottie_search_alice_ai_en.zip";
            case "asset://lottie_search_slices_en_dark":
                return "anim_lottie_search_slices_en_dark.zip";
            case "asset://lottie_smart_camera_with_alice":
                return "anim_lottie_smart_camera_with_alice.json";
            case "asset://lottie_browser_with_alice_ai":
                return "anim_lottie_browser_with_alice_ai.json";
            case "asset://lottie_search_alice_ai_en_dark":
                return "anim_lottie_search_alice_ai_en_dark.zip";
            case "asset://lottie_helps_on_web_pages":
                return "anim_lottie_helps_on_web_pages.json";
            case "asset://lottie_yazeka_ai":
                return "anim_lottie_yazeka_ai.json";
            case "asset://lottie_alice_homework_solve":
                return "anim_lottie_alice_homework_solve.json";
            case "asset://lottie_alice_homework_study":
                return "anim_lottie_alice_homework_study.json";
            case "asset://lottie_alice_homework_tiles":
                return "anim_lottie_alice_homework_tiles.json";
            case "asset://lottie_alice_homework_main":
                return "anim_lottie_alice_homework_main.json";
            case "asset://lottie_solve_complex_tasks":
                return "anim_lottie_solve_complex_tasks.json";
            case "asset://lottie_search_alice_ai":
                return "anim_lottie_search_alice_ai.zip";
            case "asset://lottie_search_slices_en":
                return "anim_lottie_search_slices_en.zip";
            case "asset://lottie_yazeka_main":
                return "anim_lottie_yazeka_main.json";
            case "asset://lottie_search_slices_dark":
                return "anim_lottie_search_slices_dark.zip";
            case "asset://lottie_whocalls_with_alice":
                return "anim_lottie_whocalls_with_alice.json";
            case "asset://lottie_search_alice_ai_dark":
                return "anim_lottie_search_alice_ai_dark.zip";
            // Unknown identifiers, including ones with a different scheme, extra characters or
            // other casing, fall through to null.
            default:
                return null;
        }
    }
}
