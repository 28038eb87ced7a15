// Stand-in for the leto game SDK's ILetoCoinListener (vendor AAR, not served): coins a mini game awarded.
package com.mgc.leto.game.base.listener;

public interface ILetoCoinListener {
    void onCoin(String gameId, int coin);
}
