// Stand-in for Skeleton (com.ethanhua.skeleton): a placeholder shown over a view until hide().
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void hide();
}
