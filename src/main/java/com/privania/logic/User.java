/*
 * JPA entity for the users table, keyed by facebookId, whose getters are also marked for Jackson.
 * The mapping annotations sit on the getters, so JPA reads and writes through the getter and
 * setter pairs.
 */
package com.privania.logic;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "users")
public class User implements Serializable {
    /**
     * Fixed, so Java serialization keeps the same id when the class is recompiled.
     */
    private static final long serialVersionUID = -2496974476883014624L;

    private Long facebookId;

    private String displayName;

    private int solved;

    /**
     * The no-argument constructor JPA needs to create instances when loading rows.
     */
    public User() {
    }

    public User(Long facebookId, String displayName, int solved) {
        this.facebookId = facebookId;
        this.displayName = displayName;
        this.solved = solved;
    }

    /**
     * The primary key; updatable = false leaves it out of UPDATE statements, so it cannot change
     * once the row exists.
     */
    @JsonProperty
    @Column(name = "facebook_id", nullable = false, updatable = false)
    @Id
    public Long getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(Long facebookId) {
        this.facebookId = facebookId;
    }

    @JsonProperty
    @Column(name = "display_name", nullable = false)
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @JsonProperty
    @Column(name = "solved")
    public int getSolved() {
        return solved;
    }

    public void setSolved(int solved) {
        this.solved = solved;
    }
}
