// Stand-in for jd-alexander LikeButton (com.like): like / unlike callback.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
