package com.garreza.base.inter;

/**
 * Told when a search is confirmed, with the search text.
 */
public interface SeacherOKInterface {

    void OnSeacherSuccess(String content);
}
