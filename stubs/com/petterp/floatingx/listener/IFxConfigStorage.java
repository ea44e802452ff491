// Stand-in for FloatingX's position store (com.petterp.floatingx).
package com.petterp.floatingx.listener;

public interface IFxConfigStorage {

    void update(float x, float y);

    float getX();

    float getY();

    boolean hasConfig();

    void clear();
}
