/*
 * Builds a QuizContent from three slots (questions, resultGroups, resultBuckets), laying non-null
 * slots over a base instance or, without one, requiring every slot.
 */
package com.gu.contentatom.thrift.atom.quiz

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
  * See notes on InteractiveAtomStructBuilder
  */
private[quiz]class QuizContentStructBuilder(instance: Option[QuizContent], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[QuizContent](fieldTypes) {

  def build() = {
    val _fieldArray = fieldArray
    instance.map { instanceValue =>
      QuizContent(
        questions =
          if (_fieldArray(0) == null) {
            instanceValue.questions
          } else {
            _fieldArray(0).asInstanceOf[Seq[Question]]
          }
        ,
        resultGroups =
          if (_fieldArray(1) == null) {
            instanceValue.resultGroups
          } else {
            // Passing None in this slot clears the base's result groups, whereas leaving the slot
            // null keeps them; slot 2 for resultBuckets works the same way.
            _fieldArray(1).asInstanceOf[Option[ResultGroups]]
          }
        ,
        resultBuckets =
          if (_fieldArray(2) == null) {
            instanceValue.resultBuckets
          } else {
            _fieldArray(2).asInstanceOf[Option[ResultBuckets]]
          }

      )
    } getOrElse {
      // Both Option slots count as missing when null, so a new QuizContent with no buckets needs
      // None in slot 2.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("QuizContent"))
      QuizContent(
        questions = _fieldArray(0).asInstanceOf[Seq[Question]],
        resultGroups = _fieldArray(1).asInstanceOf[Option[ResultGroups]],
        resultBuckets = _fieldArray(2).asInstanceOf[Option[ResultBuckets]]

      )
    }
  }
}
