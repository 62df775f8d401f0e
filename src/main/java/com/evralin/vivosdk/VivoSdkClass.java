/*
 * Bridges a Unity game to the Vivo union SDK through a headless fragment: GetInstance creates one
 * retained instance on Unity's current activity, onCreate then messages Unity's init method, and
 * Unity is expected to call InitSDK, which starts the SDK on the UI thread. OnExitClick runs the
 * SDK exit flow and reports confirmation back to Unity.
 */
package com.evralin.vivosdk;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoSdkClass extends Fragment{
    private static final String TAG = VivoSdkClass.class.getSimpleName();
    private static VivoSdkClass Instance = null;
    private String mGameObjectName;
    private String InitMethodName;
    private String appId;

    /**
     * Only the first call's names are kept; later calls return the same instance and ignore their
     * arguments.
     */
    public static VivoSdkClass GetInstance(String gameObjectName,String InitMethodName) {
        if (Instance == null)
        {
            Instance = new VivoSdkClass();
            Instance.mGameObjectName = gameObjectName;
            Instance.InitMethodName = InitMethodName;
            UnityPlayer.currentActivity.getFragmentManager().beginTransaction().add(Instance, TAG).commit();
        }
        return Instance;
    }

    public void InitSDK(String AppId){
        appId= AppId;
        getActivity().runOnUiThread(new Runnable(){
            @Override
            public void run(){
                Init();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps this fragment and its stored names across activity recreation.
        setRetainInstance(true);
        UnityPlayer.UnitySendMessage(mGameObjectName,InitMethodName,"");
    }

    private void Init(){
        VivoUnionSDK.initSdk(getActivity(), appId, false);
    }

    public void OnExitClick(final String QuitMethodName){
        VivoUnionSDK.exit(getActivity(), new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                // Cancelling sends no message to Unity.
                UnityPlayer.UnitySendMessage(mGameObjectName,QuitMethodName,"");
            }

            @Override
            public void onExitCancel() {
            }
        });
    }
}
