// Stand-in for the ad SDK's keep-alive part: only the listener for its notification's actions.
package com.obraren.sceneadsdk.keeplive;

public class a_2 {

    public interface a_3 {
        void a(String source, String extra);

        /** A link that the app opens itself. */
        void a(String link);

        void onClick(String s, String s1);
    }
}
