/*
 * A Navigation navigator registered as "fFragment" that shows destinations by hiding and showing
 * fragments rather than replacing them, so a fragment that has been shown keeps its instance while
 * others are on screen. Fragments are found again by their class name, which is also their tag.
 * Back-stack bookkeeping works on FragmentNavigator's private mBackStack deque through reflection,
 * and FragmentManager entries are named from that deque's size and the destination id, so the two
 * stay in step.
 */
package com.my.luckyapp.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Map;

@Navigator.Name("fFragment")
public class MFragmentNavigator extends FragmentNavigator {
    public static final String TAG = "MFragmentNavigator";
    public Context context;
    public FragmentManager fragmentManager;
    public int containerId;

    public MFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager,
                              int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    @NonNull
    public final String generateBackStackName(int backStackIndex, int destId) {
        return backStackIndex + "-" + destId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // Navigation after the state is saved is dropped, because committing a transaction at that
        // point throws in FragmentManager.
        if (fragmentManager.isStateSaved()) {
            Log.i(TAG, "Ignoring navigate() call: " + "FragmentManager has already saved its state");
            return null;
        }
        String className = destination.getClassName();
        // A leading dot marks a class name relative to the app package, so the package name is
        // prefixed.
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        }

        final Fragment primaryNavigationFragment;
        // A fragment already tagged with this class name is reused instead of creating another,
        // and its arguments are replaced by args on each navigation.
        Fragment f = fragmentManager.findFragmentByTag(className);
        if (f != null) {
            primaryNavigationFragment = f;
        } else {
            primaryNavigationFragment = instantiateFragment(context, fragmentManager,
                    className, args);
        }
        primaryNavigationFragment.setArguments(args);
        FragmentTransaction ft = fragmentManager.beginTransaction();

        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        // -1 marks an animation that was not given. If any one is given, the missing ones become 0
        // (none) before setCustomAnimations.
        int enterAnim = navOptions != null ? navOptions.getEnterAnim() : -1;
        int exitAnim = navOptions != null ? navOptions.getExitAnim() : -1;
        int popEnterAnim = navOptions != null ? navOptions.getPopEnterAnim() : -1;
        int popExitAnim = navOptions != null ? navOptions.getPopExitAnim() : -1;
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = enterAnim != -1 ? enterAnim : 0;
            exitAnim = exitAnim != -1 ? exitAnim : 0;
            popEnterAnim = popEnterAnim != -1 ? popEnterAnim : 0;
            popExitAnim = popExitAnim != -1 ? popExitAnim : 0;
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
        // 隐藏由先前 NavDestination 添加的所有 Fragments
        for (Fragment fragment : fragmentManager.getFragments()) {
            // The target fragment is hidden here as well when it is already added; the show call
            // below undoes that for it alone.
            ft.hide(fragment);
        }

        if (!primaryNavigationFragment.isAdded()) {
            // 如果没有添加fragment，则添加fragment
            ft.add(containerId, primaryNavigationFragment, className);
        }
        // 显示下一个 NavDestination 的fragment
        ft.show(primaryNavigationFragment);
        ft.setPrimaryNavigationFragment(primaryNavigationFragment);

        final int destId = destination.getId();

        // The parent's back stack is private, so it is read via reflection
        ArrayDeque<Integer> mBackStack = null;
        try {
            Field field = FragmentNavigator.class.getDeclaredField("mBackStack");
            field.setAccessible(true);
            Object o = field.get(this);
            mBackStack = (ArrayDeque<Integer>) o;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // An empty deque means this is the first destination, which gets no FragmentManager
        // back-stack entry.
        boolean initialNavigation = mBackStack.isEmpty();

        // 如果最后一个栈顶正好是需要跳转的fragment
        final boolean singleTopHandled =
                navOptions != null && !initialNavigation && navOptions.shouldLaunchSingleTop()
                        && (mBackStack.peekLast() == destId);

        // isAdded decides whether destId is pushed and the destination returned. Single top
        // returns null, since destId is already on top.
        boolean isAdded;
        if (initialNavigation) {
            isAdded = true;
        } else if (singleTopHandled) {
            isAdded = false;
            // Single Top means we only want one instance on the back stack
            if (mBackStack.size() > 1) {
                // If the Fragment to be replaced is on the FragmentManager's
                // back stack, a simple replace() isn't enough so we
                // remove it from the back stack and put our replacement
                // on the back stack in its place
                fragmentManager.popBackStack(
                        generateBackStackName(mBackStack.size(), mBackStack.peekLast()),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                ft.addToBackStack(generateBackStackName(mBackStack.size(), destId));
            }
        } else {
            // Uses size + 1, the index the entry will have once destId is added below; with two
            // entries the name is "3-" followed by destId.
            ft.addToBackStack(generateBackStackName(mBackStack.size() + 1, destId));
            isAdded = true;
        }
        if (navigatorExtras instanceof Extras) {
            Extras extras = (Extras) navigatorExtras;
            for (Map.Entry<View, String> sharedElement : extras.getSharedElements().entrySet()) {
                ft.addSharedElement(sharedElement.getKey(), sharedElement.getValue());
            }
        }
        // Allows FragmentManager to reorder and merge the hide, add and show operations of this
        // transaction.
        ft.setReorderingAllowed(true);
        ft.commit();
        // The commit succeeded, update our view of the world
        if (isAdded) {
            mBackStack.add(destId);
            return destination;
        } else {
            return null;
        }
    }
}
